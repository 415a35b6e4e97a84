package events;

/**
 * A sticky EventBus event that a finished sync posts; SmartSetDetailsActivity picks it up and loads
 * its smart set again from the repository. No poster of it is in the tree yet.
 */
public final class SyncStickyEvent {
}
