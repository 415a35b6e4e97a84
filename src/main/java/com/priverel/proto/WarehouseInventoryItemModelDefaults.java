package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class WarehouseInventoryItemModelDefaults {

    public static q5_2 getDefaultInstance(WarehouseInventory.WarehouseInventoryItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
