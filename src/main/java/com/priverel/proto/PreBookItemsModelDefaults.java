/*
 * Returns the protobuf default instance for a PreBookItemsModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class PreBookItemsModelDefaults {

    public static MessageLite getDefaultInstance(PreBookItems.PreBookItemsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
