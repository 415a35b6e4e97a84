package app.defaults;

/**
 * Shared constants.
 */
public final class Defaults {

    /** The hexadecimal digits, lower case. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private Defaults() {
    }
}
