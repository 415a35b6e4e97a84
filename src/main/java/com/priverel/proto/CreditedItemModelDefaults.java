/*
 * Returns the protobuf default instance for a CreditedItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CreditedItemModelDefaults {

    public static MessageLite getDefaultInstance(CreditReconciliation.CreditedItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
