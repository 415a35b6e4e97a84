/*
 * Returns the default instance behind a DeliveryOverview.DeliveryOverviewModelOrBuilder as
 * MessageLite; null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class DeliveryOverviewModelDefaults {
    public static MessageLite defaultInstanceOf(DeliveryOverview.DeliveryOverviewModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
