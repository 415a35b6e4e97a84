package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CriticalItemsNestedModelDefaults {

    public static q5_2 getDefaultInstance(CriticalItems.CriticalItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
