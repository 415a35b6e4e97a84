/*
 * Returns the default instance for an InvoicesModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class InvoicesModelDefaults {

    public static MessageLite getDefaultInstance(Invoices.InvoicesModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
