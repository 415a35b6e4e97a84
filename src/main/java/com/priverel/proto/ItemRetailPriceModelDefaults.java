/*
 * Returns the protobuf default instance for an ItemRetailPriceModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class ItemRetailPriceModelDefaults {

    public static MessageLite getDefaultInstance(RetailPriceOptions.ItemRetailPriceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
