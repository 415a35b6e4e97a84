/*
 * Returns the protobuf default instance for the CategoryRetailPriceModel message or builder passed
 * in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CategoryRetailPriceModelDefaults {

    public static MessageLite getDefaultInstance(RetailPriceOptions.CategoryRetailPriceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
