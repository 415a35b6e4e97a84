/*
 * Returns the default message instance behind a Location.AddressModelOrBuilder, typed as
 * MessageLite, via getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class AddressModelDefaults {
    public static MessageLite defaultInstanceOf(Location.AddressModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
