package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class NewItemsModelDefaults {

    public static q5_2 getDefaultInstance(NewItems.NewItemsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
