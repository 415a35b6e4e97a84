/*
 * Returns the protobuf default instance for a MelreMexLocationModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class MelreMexLocationModelDefaults {

    public static MessageLite getDefaultInstance(PromoPowers.MelreMexLocationModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
