/*
 * Returns the default instance for a FlyerTypeModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class FlyerTypeModelDefaults {

    public static MessageLite getDefaultInstance(Flyers.FlyerTypeModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
