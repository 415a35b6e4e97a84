package credentials;

/**
 * The credentials a sign-in runs with: the password typed on the login screen (the login name is
 * already in the preferences when the workflow starts).
 */
public final class ReaderListener {
    public final String password;

    public ReaderListener(String password) {
        this.password = password;
    }
}
