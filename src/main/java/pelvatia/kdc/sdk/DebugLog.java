/*
 * Gates debug output by LogCategory. A check passes when the shared enabledCategories list holds
 * the given category or ALL_CATEGORY, and log then writes the message at debug level.
 */
package pelvatia.kdc.sdk;

import android.util.Log;

import java.util.ArrayList;

public abstract class DebugLog {
    /**
     * Shared static list, empty at start, so every check fails until a category is added.
     */
    public static final ArrayList enabledCategories = new ArrayList();

    // Logs only when the category, or all categories, is enabled.
    public static void log(LogCategory category, String tag, String message) {
        ArrayList categories = enabledCategories;
        if (categories.contains(LogCategory.ALL_CATEGORY) || categories.contains(category)) {
            Log.d(tag, message);
        }
    }

    /**
     * Lets callers skip costly message building, as the per-byte read logging in
     * BtConnectionThread does.
     */
    public static boolean isLoggable(LogCategory category) {
        ArrayList categories = enabledCategories;
        return categories.contains(LogCategory.ALL_CATEGORY) || categories.contains(category);
    }
}
