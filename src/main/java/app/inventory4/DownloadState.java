package app.inventory4;

/**
 * Common base of the download states: DownloadResetState, DownloadSuccess and DownloadFailure.
 */
public abstract class DownloadState {
}
