/*
 * Returns the default instance behind a DeliveryOverview.NacsCategoryBreakdownModelOrBuilder as
 * MessageLite; a null argument throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class NacsCategoryBreakdownModelDefaults {
    public static MessageLite defaultInstanceOf(DeliveryOverview.NacsCategoryBreakdownModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
