package app.platform;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * ShortcutManager calls of API 26 and later, kept apart so that older devices never load them.
 */
public final class ShortcutManagerCalls {
    private ShortcutManagerCalls() {
    }

    /** Asks the launcher to pin the shortcut; the callback's sender fires once it is pinned. */
    public static boolean requestPinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender callback) {
        return shortcutManager.requestPinShortcut(shortcutInfo, callback);
    }
}
