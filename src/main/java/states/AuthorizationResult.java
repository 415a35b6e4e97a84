package states;

/**
 * Result of checking the password entered in the authorization dialog: AuthorizationSucceeded or
 * AuthorizationFailed.
 */
public abstract class AuthorizationResult {
}
