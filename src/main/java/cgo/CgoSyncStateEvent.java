package cgo;

/**
 * Tells that a sync's state changed while it runs; subscribers read the current sync status
 * themselves.
 */
public final class CgoSyncStateEvent {
}
