/*
 * Lookup table indexed by InvoiceType ordinal and sized to the number of constants. Ordinal 1 maps
 * to 1, ordinal 0 maps to 2, and any other ordinal stays 0.
 */
package app.inventory4;

import app.invoice.InvoiceType;

public abstract class InvoiceTypeMap {
    public static final int[] $SwitchMap$app$invoice$InvoiceType;

    static {
        int[] ordinals = new int[InvoiceType.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$invoice$InvoiceType = ordinals;
    }
}
