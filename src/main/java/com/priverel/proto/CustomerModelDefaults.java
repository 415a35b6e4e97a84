package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CustomerModelDefaults {

    public static q5_2 getDefaultInstance(Customer.CustomerModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
