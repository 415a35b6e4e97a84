package app.dialog;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum InvoiceOverrideOption {
    ALLOW_NON_INVOICE,
    OVERRIDE_NON_RETURNABLE
}
