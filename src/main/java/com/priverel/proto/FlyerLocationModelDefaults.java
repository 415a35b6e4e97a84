/*
 * Returns the default instance behind a Flyers.FlyerLocationModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class FlyerLocationModelDefaults {
    public static MessageLite defaultInstanceOf(Flyers.FlyerLocationModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
