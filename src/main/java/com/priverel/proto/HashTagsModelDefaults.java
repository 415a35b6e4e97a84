/*
 * Returns the default instance for a HashTagsModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class HashTagsModelDefaults {

    public static MessageLite getDefaultInstance(HashTags.HashTagsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
