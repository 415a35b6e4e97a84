package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class NewItemWarehouseModelDefaults {

    public static q5_2 getDefaultInstance(NewItems.NewItemWarehouseModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
