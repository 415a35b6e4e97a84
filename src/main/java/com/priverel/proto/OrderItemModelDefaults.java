package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class OrderItemModelDefaults {

    public static q5_2 getDefaultInstance(Order.OrderItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
