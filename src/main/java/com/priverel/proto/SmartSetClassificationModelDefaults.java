package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class SmartSetClassificationModelDefaults {

    public static q5_2 getDefaultInstance(SmartSets.SmartSetClassificationModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
