/*
 * Returns the default instance for a SmartSetModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class SmartSetModelDefaults {

    public static MessageLite getDefaultInstance(SmartSets.SmartSetModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
