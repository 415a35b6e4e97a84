/*
 * Returns the protobuf default instance for an ItemDetailsModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class ItemDetailsModelDefaults {

    public static MessageLite getDefaultInstance(ItemDetails.ItemDetailsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
