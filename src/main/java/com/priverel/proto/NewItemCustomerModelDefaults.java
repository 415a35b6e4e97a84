package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class NewItemCustomerModelDefaults {

    public static q5_2 getDefaultInstance(NewItems.NewItemCustomerModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
