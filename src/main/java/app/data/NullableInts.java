package app.data;

/**
 * Whole numbers that may be missing, kept in an int: Integer.MIN_VALUE stands for "no value", as
 * in the tables' column defaults (reorder_point DEFAULT (-2147483648)).
 */
public final class NullableInts {
    public static final int NONE = Integer.MIN_VALUE;

    private NullableInts() {
    }

    /** value, or NONE when it is missing. */
    public static int of(int value, boolean missing) {
        return missing ? NONE : value;
    }

    /** Whether value stands for "no value". */
    public static boolean isNone(int value) {
        return value == NONE;
    }
}
