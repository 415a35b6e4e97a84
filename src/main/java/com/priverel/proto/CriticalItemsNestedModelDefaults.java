/*
 * Returns the protobuf default instance for the CriticalItemModel nested in CriticalItems.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CriticalItemsNestedModelDefaults {

    public static MessageLite getDefaultInstance(CriticalItems.CriticalItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
