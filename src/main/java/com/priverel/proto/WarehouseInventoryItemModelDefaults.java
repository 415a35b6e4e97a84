/*
 * Returns the protobuf default instance for the WarehouseInventoryItemModel message or builder
 * passed in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class WarehouseInventoryItemModelDefaults {

    public static MessageLite getDefaultInstance(WarehouseInventory.WarehouseInventoryItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
