package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class InventoryFeeModelDefaults {

    public static q5_2 getDefaultInstance(Inventories.InventoryFeeModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
