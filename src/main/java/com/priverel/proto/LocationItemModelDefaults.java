/*
 * Returns the default instance behind a LocationItems.LocationItemModelOrBuilder as MessageLite;
 * null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class LocationItemModelDefaults {
    public static MessageLite defaultInstanceOf(LocationItems.LocationItemModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
