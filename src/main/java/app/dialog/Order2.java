package app.dialog;

import app.inventory4.SkuValidationError;

/**
 * The switch table of AddNewItemDialog.showError: a SkuValidationError's ordinal gives the branch
 * that shows its message (1 and 2 under the UPC field, 3 and 4 under the SKU field, 5 under both).
 */
public abstract class Order2 {
    public static final int[] $SwitchMap$ij$SkuValidationError;

    static {
        int[] labels = new int[SkuValidationError.values().length];
        // An incorrect UPC, a short UPC, an incorrect SKU, an empty SKU, both fields empty.
        labels[SkuValidationError.INVALID_UPC.ordinal()] = 1;
        labels[SkuValidationError.SHORT_UPC.ordinal()] = 2;
        labels[SkuValidationError.INVALID_SKU.ordinal()] = 3;
        labels[SkuValidationError.EMPTY_SKU.ordinal()] = 4;
        labels[SkuValidationError.EMPTY_FIELDS.ordinal()] = 5;
        $SwitchMap$ij$SkuValidationError = labels;
    }
}
