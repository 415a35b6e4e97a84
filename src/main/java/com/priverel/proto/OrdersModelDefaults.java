/*
 * Returns the default instance for an OrdersModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class OrdersModelDefaults {

    public static MessageLite getDefaultInstance(Order.OrdersModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
