/*
 * Returns the default instance behind a Location.LocationModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class LocationModelDefaults {
    public static MessageLite defaultInstanceOf(Location.LocationModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
