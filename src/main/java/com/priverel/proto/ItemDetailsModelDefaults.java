package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class ItemDetailsModelDefaults {

    public static q5_2 getDefaultInstance(ItemDetails.ItemDetailsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
