package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CutOffTimeModelDefaults {

    public static q5_2 getDefaultInstance(CutOffTimes.CutOffTimeModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
