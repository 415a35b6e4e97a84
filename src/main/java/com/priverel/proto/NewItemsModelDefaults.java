/*
 * Returns the default instance for a NewItemsModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class NewItemsModelDefaults {

    public static MessageLite getDefaultInstance(NewItems.NewItemsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
