package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class SmartSetCustomerModelDefaults {

    public static q5_2 getDefaultInstance(SmartSets.SmartSetCustomerModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
