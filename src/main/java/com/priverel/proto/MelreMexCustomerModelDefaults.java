/*
 * Returns the protobuf default instance for a MelreMexCustomerModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class MelreMexCustomerModelDefaults {

    public static MessageLite getDefaultInstance(PromoPowers.MelreMexCustomerModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
