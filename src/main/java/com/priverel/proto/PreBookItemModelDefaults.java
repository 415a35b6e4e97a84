/*
 * Returns the protobuf default instance for a PreBookItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class PreBookItemModelDefaults {

    public static MessageLite getDefaultInstance(PreBookItems.PreBookItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
