package enums;

/**
 * Enum values that the code keeps as plain ints: a value is its constant's ordinal plus one, so
 * that 0 can stand for none.
 */
public final class EnumCodes {

    private EnumCodes() {
    }

    /** The ordinal of the constant that the value stands for. */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int statusOf(int value) {
        return ordinal(value);
    }

    /** The values of an enum of n constants, in declaration order: 1 to n. */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] valuesOf(int n) {
        return values(n);
    }

    /** The hash of the constant that the value stands for: the value itself, one per constant. */
    public static int hashOf(int value) {
        return value;
    }

    /** The code that an int enum value is written under: its constant's ordinal. */
    public static int codeOf(int value) {
        return ordinal(value);
    }

    public static int toCode(int value) {
        return ordinal(value);
    }

    /** The values of an enum of n constants, as {@link #values(int)}. */
    public static int[] codesOf(int n) {
        return values(n);
    }

    /**
     * The parameter check of an int enum value: 0 stands for null, which throws as Kotlin's
     * checkNotNullParameter does (ChangeMediaType, MediaFilterViewModel).
     */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
