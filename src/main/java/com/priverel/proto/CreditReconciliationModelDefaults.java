/*
 * Returns the protobuf default instance for the CreditReconciliationModel message or builder
 * passed in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CreditReconciliationModelDefaults {

    public static MessageLite getDefaultInstance(CreditReconciliation.CreditReconciliationModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
