package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class CategoryRetailPriceModelDefaults {

    public static q5_2 getDefaultInstance(RetailPriceOptions.CategoryRetailPriceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
