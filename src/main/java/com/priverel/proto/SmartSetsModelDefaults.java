/*
 * Returns the default instance for a SmartSetsModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class SmartSetsModelDefaults {

    public static MessageLite getDefaultInstance(SmartSets.SmartSetsModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
