/*
 * Singleton state published when a new store location is selected.
 */
package app.session;

public final class InitialState extends SessionState {
    public static final InitialState INSTANCE = new InitialState();
}
