/*
 * Returns the default instance behind an Items.ItemsModelOrBuilder, typed as MessageLite, through
 * getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class ItemsModelDefaults {
    public static MessageLite defaultInstanceOf(Items.ItemsModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
