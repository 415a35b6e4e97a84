/*
 * Returns the protobuf default instance for a MelreMexItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class MelreMexItemModelDefaults {

    public static MessageLite getDefaultInstance(PromoPowers.MelreMexItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
