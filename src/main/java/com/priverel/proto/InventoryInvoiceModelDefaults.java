/*
 * Returns the protobuf default instance for an InventoryInvoiceModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class InventoryInvoiceModelDefaults {

    public static MessageLite getDefaultInstance(Inventories.InventoryInvoiceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
