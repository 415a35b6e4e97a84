package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class ItemImageModelDefaults {

    public static q5_2 getDefaultInstance(Items.ItemImageModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
