package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CriticalItemsModelDefaults {

    public static q5_2 getDefaultInstance(CriticalItems.CriticalItemsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
