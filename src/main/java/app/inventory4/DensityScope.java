package app.inventory4;

/**
 * A download in progress (ProgressReportCoroutine posts one each second while the app update
 * downloads): bytes downloaded so far, the total size in bytes and the percentage done.
 */
public final class DensityScope extends DownloadState {
    public final long current;
    public final long total;
    public final long percentage;

    public DensityScope(long current, long total, long percentage) {
        this.current = current;
        this.total = total;
        this.percentage = percentage;
    }

    @Override
    public final String toString() {
        return "DownloadProgress(current=" + current + ", total=" + total + ", percentage=" + percentage + ")";
    }
}
