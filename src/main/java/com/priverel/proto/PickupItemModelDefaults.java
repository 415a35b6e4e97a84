/*
 * Returns the default instance behind a DeliveryOverview.PickupItemModelOrBuilder as MessageLite;
 * null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class PickupItemModelDefaults {
    public static MessageLite defaultInstanceOf(DeliveryOverview.PickupItemModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
