/*
 * Stateless download phase; every use shares the single INSTANCE.
 */
package app.inventory4;

public final class DownloadIdleState extends DownloadPhase {
   public static final DownloadIdleState INSTANCE = new DownloadIdleState();
}
