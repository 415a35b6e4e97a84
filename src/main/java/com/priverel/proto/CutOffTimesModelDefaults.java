package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CutOffTimesModelDefaults {

    public static q5_2 getDefaultInstance(CutOffTimes.CutOffTimesModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
