package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class ItemModelDefaults {

    public static q5_2 getDefaultInstance(Items.ItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
