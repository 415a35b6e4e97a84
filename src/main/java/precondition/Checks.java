package precondition;

/**
 * Argument checks.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Throws a NullPointerException with the message when the value is null; returns the value.
     */
    public static <T> T requireNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
