package view;

/**
 * The outlined hashCode steps of the data classes for long and object fields, beside the String
 * and float steps in text.StringUtils.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** (hash + the long's hashCode) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + the object's hashCode, 0 for null) * multiplier. */
    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
