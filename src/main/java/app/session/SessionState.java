package app.session;

/**
 * What StoreLocationManager posts about the store location: the reset before new data loads
 * (InitialState) and the loaded location (LoadedState).
 */
public abstract class SessionState {
}
