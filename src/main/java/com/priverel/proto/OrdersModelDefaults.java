package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class OrdersModelDefaults {

    public static q5_2 getDefaultInstance(Order.OrdersModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
