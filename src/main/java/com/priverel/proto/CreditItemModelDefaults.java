/*
 * Returns the protobuf default instance for a CreditItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CreditItemModelDefaults {

    public static MessageLite getDefaultInstance(DeliveryOverview.CreditItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
