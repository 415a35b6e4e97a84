package app.inventory4;

/**
 * Common base of the sku and upc validation results: DownloadIdleState, DownloadClearedState and
 * ErrorValue.
 */
public abstract class DownloadPhase {
}
