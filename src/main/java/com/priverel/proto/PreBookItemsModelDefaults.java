package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class PreBookItemsModelDefaults {

    public static q5_2 getDefaultInstance(PreBookItems.PreBookItemsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
