/*
 * Returns the protobuf default instance for a ParLevelQuantityModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class ParLevelQuantityModelDefaults {

    public static MessageLite getDefaultInstance(ParLevelQuantity.ParLevelQuantityModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
