package app.inventory4;

/**
 * Two separate instances exist, so == tells them apart.
 */
public final class DownloadResetState extends DownloadState {
   public static final DownloadResetState INSTANCE = new DownloadResetState();
   public static final DownloadResetState SECOND_INSTANCE = new DownloadResetState();
}
