/*
 * Returns the protobuf default instance for an InventoryFeeModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class InventoryFeeModelDefaults {

    public static MessageLite getDefaultInstance(Inventories.InventoryFeeModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
