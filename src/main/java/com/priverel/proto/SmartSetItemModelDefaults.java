/*
 * Returns the protobuf default instance for a SmartSetItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class SmartSetItemModelDefaults {

    public static MessageLite getDefaultInstance(SmartSets.SmartSetItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
