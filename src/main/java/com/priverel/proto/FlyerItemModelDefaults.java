/*
 * Returns the default instance behind a Flyers.FlyerItemModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class FlyerItemModelDefaults {
    public static MessageLite defaultInstanceOf(Flyers.FlyerItemModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
