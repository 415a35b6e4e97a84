/*
 * Returns the default instance behind a Removed.RemovedModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class RemovedModelDefaults {
    public static MessageLite defaultInstanceOf(Removed.RemovedModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
