/*
 * Enumerates three spinner types; their ordinals follow declaration order, starting at zero.
 */
package app.ui;

public enum SpinnerType {
    SPINNER_TYPE_SMART_SET,
    SPINNER_TYPE_NEW_ITEM,
    SPINNER_TYPE_FLYER
}
