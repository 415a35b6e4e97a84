package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class NewItemModelDefaults {

    public static q5_2 getDefaultInstance(NewItems.NewItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
