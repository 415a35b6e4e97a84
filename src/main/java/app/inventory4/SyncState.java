/*
 * Enumerates three values: Present, Unavailable and NotSynced.
 */
package app.inventory4;

public enum SyncState {
    Present, Unavailable, NotSynced;
}
