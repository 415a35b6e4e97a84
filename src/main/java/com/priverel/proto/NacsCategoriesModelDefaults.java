/*
 * Returns the default instance behind a NacsCategories.NacsCategoriesModelOrBuilder as
 * MessageLite; null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class NacsCategoriesModelDefaults {
    public static MessageLite defaultInstanceOf(NacsCategories.NacsCategoriesModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
