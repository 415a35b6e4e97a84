package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class RetailPriceOptionsModelDefaults {

    public static q5_2 getDefaultInstance(RetailPriceOptions.RetailPriceOptionsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
