/*
 * Returns the protobuf default instance for a CriticalItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CriticalItemModelDefaults {

    public static MessageLite getDefaultInstance(CriticalItem.CriticalItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
