package resources;

import android.content.res.Resources;

import app.util2.AppHelpers;

/**
 * Plural strings under the names the order checks read them by (CartItemCheck): get without format
 * arguments, format with the quantity as the first argument and the given ones after it.
 */
public final class PluralTexts {
    private PluralTexts() {
    }

    /** The plural of id for quantity, without format arguments. */
    public static String get(Resources resources, int id, int quantity) {
        return AppHelpers.getPluralString(resources, id, quantity);
    }

    /** The plural of id for quantity, formatted with quantity and then args. */
    public static String format(Resources resources, int id, int quantity, Object... args) {
        Object[] all = new Object[args.length + 1];
        all[0] = quantity;
        System.arraycopy(args, 0, all, 1, args.length);
        return AppHelpers.getPluralStringFormatted(resources, id, quantity, all);
    }
}
