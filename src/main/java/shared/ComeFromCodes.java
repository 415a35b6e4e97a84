package shared;

/**
 * Text for the order codes that OrderEntity.toString shows: the editable status, the origin and
 * where the order came from, each counted from 1 (0 is unset). No file of this version names the
 * codes, so a set code is shown as its number and an unset one as "null", as codes.ComeFromCodes
 * does for unknown inventory codes.
 */
public final class ComeFromCodes {

    private ComeFromCodes() {
    }

    public static String editableStatusName(int status) {
        return codeText(status);
    }

    public static String originName(int origin) {
        return codeText(origin);
    }

    public static String cameFromName(int cameFrom) {
        return codeText(cameFrom);
    }

    private static String codeText(int code) {
        return code == 0 ? "null" : String.valueOf(code);
    }
}
