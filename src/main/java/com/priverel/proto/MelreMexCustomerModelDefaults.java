package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class MelreMexCustomerModelDefaults {

    public static q5_2 getDefaultInstance(PromoPowers.MelreMexCustomerModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
