/*
 * Returns the default instance behind a LocationItems.LocationItemsModelOrBuilder as MessageLite;
 * null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class LocationItemsModelDefaults {
    public static MessageLite defaultInstanceOf(LocationItems.LocationItemsModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
