/*
 * Returns the default instance behind a PromoPowers.MelreMexWarehouseModelOrBuilder as
 * MessageLite; null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class MelreMexWarehouseModelDefaults {
    public static MessageLite defaultInstanceOf(PromoPowers.MelreMexWarehouseModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
