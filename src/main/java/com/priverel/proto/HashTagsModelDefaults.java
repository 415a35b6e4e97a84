package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class HashTagsModelDefaults {

    public static q5_2 getDefaultInstance(HashTags.HashTagsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
