/*
 * Returns the default instance for a NewItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class NewItemModelDefaults {

    public static MessageLite getDefaultInstance(NewItems.NewItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
