/*
 * Returns the default instance behind a DeliveryOverview.KnownShortageItemModelOrBuilder as
 * MessageLite; null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class KnownShortageItemModelDefaults {
    public static MessageLite defaultInstanceOf(DeliveryOverview.KnownShortageItemModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
