package states;

/**
 * The entered password is wrong: the dialog stays open and shows the incorrect-credentials message.
 */
public final class AuthorizationFailed extends AuthorizationResult {
}
