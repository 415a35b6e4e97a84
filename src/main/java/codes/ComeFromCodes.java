package codes;

/**
 * Shared helpers of the order and inventory codes.
 */
public final class ComeFromCodes {

    private ComeFromCodes() {
    }

    /** A log line begun as prefix, value, suffix, for the caller to go on appending to. */
    public static StringBuilder buildLog(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
