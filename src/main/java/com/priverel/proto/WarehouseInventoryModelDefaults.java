/*
 * Returns the protobuf default instance for the WarehouseInventoryModel message or builder passed
 * in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class WarehouseInventoryModelDefaults {

    public static MessageLite getDefaultInstance(WarehouseInventory.WarehouseInventoryModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
