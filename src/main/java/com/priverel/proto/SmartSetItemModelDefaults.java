package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class SmartSetItemModelDefaults {

    public static q5_2 getDefaultInstance(SmartSets.SmartSetItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
