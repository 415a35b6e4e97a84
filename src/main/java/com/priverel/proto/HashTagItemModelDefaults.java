package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class HashTagItemModelDefaults {

    public static q5_2 getDefaultInstance(HashTags.HashTagItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
