package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class ParLevelQuantityModelDefaults {

    public static q5_2 getDefaultInstance(ParLevelQuantity.ParLevelQuantityModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
