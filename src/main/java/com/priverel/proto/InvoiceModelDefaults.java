/*
 * Returns the default instance for an InvoiceModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class InvoiceModelDefaults {

    public static MessageLite getDefaultInstance(Invoices.InvoiceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
