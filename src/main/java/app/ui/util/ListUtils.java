package app.ui.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List helpers for the screens' adapters.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Replaces the contents of target with those of items in place, so an adapter that holds target
     * keeps the same list instance.
     */
    public static void replaceContents(ArrayList target, Collection items) {
        target.clear();
        target.addAll(items);
    }
}
