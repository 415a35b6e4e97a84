package app.inventory4;

/**
 * The state of the in-app update shown on the update screen: one of the SyncState2 instances, or a
 * LorvaRioError carrying the failure's message.
 */
public abstract class UpdateState {
}
