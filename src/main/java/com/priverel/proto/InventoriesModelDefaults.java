/*
 * Returns the protobuf default instance for an InventoriesModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class InventoriesModelDefaults {

    public static MessageLite getDefaultInstance(Inventories.InventoriesModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
