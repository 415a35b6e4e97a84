/*
 * Returns the protobuf default instance for a NewItemWarehouseModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class NewItemWarehouseModelDefaults {

    public static MessageLite getDefaultInstance(NewItems.NewItemWarehouseModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
