/*
 * Returns the default instance behind a Flyers.FlyerModelOrBuilder, typed as MessageLite, through
 * getDefaultInstanceForType call.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class FlyerModelDefaults {
    public static MessageLite defaultInstanceOf(Flyers.FlyerModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
