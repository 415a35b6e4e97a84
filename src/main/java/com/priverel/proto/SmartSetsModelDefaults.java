package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class SmartSetsModelDefaults {

    public static q5_2 getDefaultInstance(SmartSets.SmartSetsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
