/*
 * Stateless download phase; every use shares the single INSTANCE.
 */
package app.inventory4;

public final class DownloadClearedState extends DownloadPhase {
   public static final DownloadClearedState INSTANCE = new DownloadClearedState();
}
