package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class HashTagModelDefaults {

    public static q5_2 getDefaultInstance(HashTags.HashTagModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
