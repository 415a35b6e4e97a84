/*
 * Returns the protobuf default instance for the SmartSetClassificationModel message or builder
 * passed in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class SmartSetClassificationModelDefaults {

    public static MessageLite getDefaultInstance(SmartSets.SmartSetClassificationModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
