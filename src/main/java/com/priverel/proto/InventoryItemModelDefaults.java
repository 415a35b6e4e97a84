/*
 * Returns the protobuf default instance for an InventoryItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class InventoryItemModelDefaults {

    public static MessageLite getDefaultInstance(Inventories.InventoryItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
