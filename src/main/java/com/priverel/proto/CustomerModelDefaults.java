/*
 * Returns the default instance for a CustomerModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CustomerModelDefaults {

    public static MessageLite getDefaultInstance(Customer.CustomerModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
