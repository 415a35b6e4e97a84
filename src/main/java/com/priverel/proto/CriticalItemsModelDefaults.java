/*
 * Returns the protobuf default instance for a CriticalItemsModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CriticalItemsModelDefaults {

    public static MessageLite getDefaultInstance(CriticalItems.CriticalItemsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
