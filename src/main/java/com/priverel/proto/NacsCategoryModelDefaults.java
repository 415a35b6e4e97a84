/*
 * Returns the default instance behind a NacsCategories.NacsCategoryModelOrBuilder as MessageLite;
 * null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class NacsCategoryModelDefaults {
    public static MessageLite defaultInstanceOf(NacsCategories.NacsCategoryModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
