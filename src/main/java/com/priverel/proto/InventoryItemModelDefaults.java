package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class InventoryItemModelDefaults {

    public static q5_2 getDefaultInstance(Inventories.InventoryItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
