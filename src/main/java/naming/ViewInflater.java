package naming;

/**
 * The name of a KDC reader connection mode that KDCReader keeps as a plain int (an R8-unboxed
 * enum), for its log. The enum's constant names are not in these sources, so a mode is named
 * by its value.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** The connection mode's name: its value as text. */
    public static String nameOf(int mode) {
        return String.valueOf(mode);
    }
}
