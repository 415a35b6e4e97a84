/*
 * Returns the default instance for an ItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class ItemModelDefaults {

    public static MessageLite getDefaultInstance(Items.ItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
