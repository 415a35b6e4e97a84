/*
 * Returns the default instance for an OrderModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class OrderModelDefaults {

    public static MessageLite getDefaultInstance(Order.OrderModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
