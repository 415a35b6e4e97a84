package com.bumptech.glide;

import app.data.NullableInts;

/**
 * NullableInts' "no value" check under the name the smart order screen reads a reorder point
 * with (SmartOrderFragment shows "-" for a missing or zero reorder point).
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** True when value is NullableInts' "no value" (Integer.MIN_VALUE). */
    public static boolean isUnset(int value) {
        return NullableInts.isNone(value);
    }
}
