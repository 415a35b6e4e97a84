/*
 * Returns the protobuf default instance for a DeliveryInvoiceModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class DeliveryInvoiceModelDefaults {

    public static MessageLite getDefaultInstance(DeliveryOverview.DeliveryInvoiceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
