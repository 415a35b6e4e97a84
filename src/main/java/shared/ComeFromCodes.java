package shared;

import origin.CameFrom;

/**
 * Text for the order codes that OrderEntity.toString shows: the editable status, the origin and
 * where the order came from. Only the came-from code 1 has a name in this version (ADR, see
 * origin.CameFrom); no file names the other codes, so each is shown as its number, as
 * codes.ComeFromCodes does for an unknown code.
 */
public final class ComeFromCodes {

    private ComeFromCodes() {
    }

    public static String editableStatusName(int status) {
        return String.valueOf(status);
    }

    public static String originName(int origin) {
        return String.valueOf(origin);
    }

    public static String cameFromName(int cameFrom) {
        return CameFrom.nameOf(cameFrom);
    }
}
