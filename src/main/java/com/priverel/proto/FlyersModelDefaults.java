/*
 * Returns the default instance for a FlyersModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class FlyersModelDefaults {

    public static MessageLite getDefaultInstance(Flyers.FlyersModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
