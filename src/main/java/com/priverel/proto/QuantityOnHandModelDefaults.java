/*
 * Returns the default instance behind a QuantityOnHand.QuantityOnHandModelOrBuilder as
 * MessageLite; null input throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class QuantityOnHandModelDefaults {
    public static MessageLite defaultInstanceOf(QuantityOnHand.QuantityOnHandModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
