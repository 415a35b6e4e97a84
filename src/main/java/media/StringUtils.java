package media;

/**
 * Names of the printer media type codes, as the label job sets the printer up for them
 * (label.builder.ZplJobBuilder): 1 journal, 2 gap sensing, 3 mark sensing; 0 is none.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String nameOf(int mediaType) {
        switch (mediaType) {
            case 0:
                return "null";
            case 1:
                return "JOURNAL";
            case 2:
                return "GAP";
            case 3:
                return "MARK";
            default:
                return String.valueOf(mediaType);
        }
    }

    /** nameOf under the name that PrintTagState.toString calls. */
    public static String mediaTypeName(int mediaType) {
        return nameOf(mediaType);
    }
}
