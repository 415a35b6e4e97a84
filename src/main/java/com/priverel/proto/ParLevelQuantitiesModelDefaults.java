package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class ParLevelQuantitiesModelDefaults {

    public static q5_2 getDefaultInstance(ParLevelQuantity.ParLevelQuantitiesModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
