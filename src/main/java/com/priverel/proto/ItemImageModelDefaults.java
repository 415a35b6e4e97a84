/*
 * Returns the default instance for an ItemImageModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class ItemImageModelDefaults {

    public static MessageLite getDefaultInstance(Items.ItemImageModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
