package text;

/**
 * The shared helpers that the toString and hashCode methods of the data classes call: appending
 * a value and its label or closing text to a builder, and folding a float into a hash.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Joins the parts, each as String.valueOf gives it. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatenate(Object... parts) {
        return concat(parts);
    }

    /** Appends value and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String append(StringBuilder sb, Object value, Object end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, Object end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendAndToString(StringBuilder sb, Object value, Object end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendToString(StringBuilder sb, Object value, Object end) {
        return appendAndBuild(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, Object end) {
        return appendAndBuild(sb, value, end);
    }

    /** Appends a value, the next label, the next value and the label after it. */
    public static void appendFields(StringBuilder sb, Object value, Object label, Object next, Object nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }

    public static void appendLabeled(StringBuilder sb, Object value, Object label, Object next, Object nextLabel) {
        appendFields(sb, value, label, next, nextLabel);
    }

    public static void appendAll(StringBuilder sb, Object value, Object label, Object next, Object nextLabel) {
        appendFields(sb, value, label, next, nextLabel);
    }

    /** (hash + the float's bits) * multiplier, one step of a data class hashCode. */
    public static int hashFloat(int hash, float value, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int mixHash(int hash, float value, int multiplier) {
        return hashFloat(hash, value, multiplier);
    }

    /** (hash + the text's hashCode) * multiplier, one step of a data class hashCode. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, String value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashWith(int hash, int multiplier, String value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashWithString(int hash, int multiplier, String value) {
        return combineHash(hash, multiplier, value);
    }
}
