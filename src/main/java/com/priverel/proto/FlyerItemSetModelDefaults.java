/*
 * Returns the default instance behind a Flyers.FlyerItemSetModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class FlyerItemSetModelDefaults {
    public static MessageLite defaultInstanceOf(Flyers.FlyerItemSetModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
