/*
 * Returns the default instance for an OrderItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class OrderItemModelDefaults {

    public static MessageLite getDefaultInstance(Order.OrderItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
