/*
 * Immutable event carrying the SyncType of a requested sync.
 */
package cgo;

import app.sync2.SyncType;

public final class CgoSyncRequestEvent {
    public final SyncType type;

    public CgoSyncRequestEvent(SyncType type) {
        this.type = type;
    }
}
