/*
 * Returns the default instance behind a RetailPriceOptions.CalculationModeModelOrBuilder as
 * MessageLite; a null argument throws NullPointerException.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class CalculationModeModelDefaults {
    public static MessageLite defaultInstanceOf(RetailPriceOptions.CalculationModeModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
