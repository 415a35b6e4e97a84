package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class ItemRetailPriceModelDefaults {

    public static q5_2 getDefaultInstance(RetailPriceOptions.ItemRetailPriceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
