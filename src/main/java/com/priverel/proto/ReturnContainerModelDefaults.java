/*
 * Returns the default instance behind a DeliveryOverview.ReturnContainerModelOrBuilder as
 * MessageLite; null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class ReturnContainerModelDefaults {
    public static MessageLite defaultInstanceOf(DeliveryOverview.ReturnContainerModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
