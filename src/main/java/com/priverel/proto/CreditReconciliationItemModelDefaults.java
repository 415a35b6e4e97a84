/*
 * Returns the protobuf default instance for the CreditReconciliationItemModel message or builder
 * passed in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CreditReconciliationItemModelDefaults {

    public static MessageLite getDefaultInstance(CreditReconciliation.CreditReconciliationItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
