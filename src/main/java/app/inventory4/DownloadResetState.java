package app.inventory4;

/**
 * Two separate instances exist, so == tells them apart.
 */
public final class DownloadResetState extends DownloadState {
   public static final DownloadResetState INSTANCE = new DownloadResetState();
   public static final DownloadResetState SECOND_INSTANCE = new DownloadResetState();
   /** INSTANCE under the name the browser download screen posts it by (as DownloadReceiver.cancelDownload posts INSTANCE). */
   public static final DownloadResetState RESET = INSTANCE;
}
