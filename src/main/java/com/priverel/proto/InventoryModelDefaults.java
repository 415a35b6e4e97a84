/*
 * Returns the default instance for an InventoryModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class InventoryModelDefaults {

    public static MessageLite getDefaultInstance(Inventories.InventoryModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
