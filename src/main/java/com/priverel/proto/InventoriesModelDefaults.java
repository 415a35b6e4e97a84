package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class InventoriesModelDefaults {

    public static q5_2 getDefaultInstance(Inventories.InventoriesModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
