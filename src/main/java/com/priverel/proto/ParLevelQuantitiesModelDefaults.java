/*
 * Returns the protobuf default instance for the ParLevelQuantitiesModel message or builder passed
 * in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class ParLevelQuantitiesModelDefaults {

    public static MessageLite getDefaultInstance(ParLevelQuantity.ParLevelQuantitiesModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
