package states;

/**
 * The entered password is right: the dialog runs its listener and closes.
 */
public final class AuthorizationSucceeded extends AuthorizationResult {
}
