/*
 * Returns the protobuf default instance for a SmartSetCustomerModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class SmartSetCustomerModelDefaults {

    public static MessageLite getDefaultInstance(SmartSets.SmartSetCustomerModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
