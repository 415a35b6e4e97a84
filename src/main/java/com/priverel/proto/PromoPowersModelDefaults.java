/*
 * Returns the default instance behind a PromoPowers.PromoPowersModelOrBuilder, typed as
 * MessageLite, through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class PromoPowersModelDefaults {
    public static MessageLite defaultInstanceOf(PromoPowers.PromoPowersModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
