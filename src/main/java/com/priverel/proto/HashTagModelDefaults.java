/*
 * Returns the default instance for a HashTagModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class HashTagModelDefaults {

    public static MessageLite getDefaultInstance(HashTags.HashTagModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
