package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class SmartSetModelDefaults {

    public static q5_2 getDefaultInstance(SmartSets.SmartSetModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
