/*
 * Returns the protobuf default instance for a NewItemCustomerModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class NewItemCustomerModelDefaults {

    public static MessageLite getDefaultInstance(NewItems.NewItemCustomerModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
