package origin;

/**
 * Names of the came-from codes (1 to 9, as enums.EnumCodes.values(9) gives them) that the orders
 * table stores in its varchar(3) came_from column. Code 1, an order's default, is ADR, the
 * column's default. No file names the other codes, so, as codes.ComeFromCodes does for an unknown
 * code, they are written as their number; OrderMapper reads them back by the same names.
 */
public final class CameFrom {

    private CameFrom() {
    }

    public static String nameOf(int code) {
        return code == 1 ? "ADR" : String.valueOf(code);
    }
}
