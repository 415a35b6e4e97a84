package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class PreBookItemModelDefaults {

    public static q5_2 getDefaultInstance(PreBookItems.PreBookItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
