/*
 * Returns the protobuf default instance for the RetailPriceOptionsModel message or builder passed
 * in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class RetailPriceOptionsModelDefaults {

    public static MessageLite getDefaultInstance(RetailPriceOptions.RetailPriceOptionsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
