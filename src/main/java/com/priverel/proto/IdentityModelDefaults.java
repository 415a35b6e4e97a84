/*
 * Returns the default instance behind a Proto.IdentityModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class IdentityModelDefaults {
    public static MessageLite defaultInstanceOf(Proto.IdentityModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
