/*
 * Returns the default instance behind a Flyers.FlyerCustomerModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class FlyerCustomerModelDefaults {
    public static MessageLite defaultInstanceOf(Flyers.FlyerCustomerModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
