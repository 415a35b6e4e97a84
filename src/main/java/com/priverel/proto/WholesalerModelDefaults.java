/*
 * Returns the default instance behind a Wholesaler.WholesalerModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class WholesalerModelDefaults {
    public static MessageLite defaultInstanceOf(Wholesaler.WholesalerModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
