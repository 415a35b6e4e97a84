/*
 * Errors that BarcodeScanViewModel.onSearchPressed can report for a tote number.
 */
package app.inventory4;

public enum ToteErrorType {
    EMPTY_TOTE_NUMBER,
    INVALID_TOTE_NUMBER,
    ALREADY_IN_USE
}
