/*
 * Returns the protobuf default instance for a HashTagItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class HashTagItemModelDefaults {

    public static MessageLite getDefaultInstance(HashTags.HashTagItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
