package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class WarehouseInventoryModelDefaults {

    public static q5_2 getDefaultInstance(WarehouseInventory.WarehouseInventoryModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
