package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class OrderModelDefaults {

    public static q5_2 getDefaultInstance(Order.OrderModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
