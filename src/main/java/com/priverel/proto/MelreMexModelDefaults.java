/*
 * Returns the default instance behind a PromoPowers.MelreMexModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class MelreMexModelDefaults {
    public static MessageLite defaultInstanceOf(PromoPowers.MelreMexModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
