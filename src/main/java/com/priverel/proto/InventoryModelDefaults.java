package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class InventoryModelDefaults {

    public static q5_2 getDefaultInstance(Inventories.InventoryModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
