/*
 * Returns the protobuf default instance for an InvoiceItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class InvoiceItemModelDefaults {

    public static MessageLite getDefaultInstance(Invoices.InvoiceItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
