package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/**
 * Starts the launcher shortcut of the app (API 25 and later).
 */
public final class ShortcutBuilderFactory {
    private ShortcutBuilderFactory() {
    }

    /** A builder for the app's shortcut, under the id the settings screen also pins through ShortcutManagerCompat. */
    public static ShortcutInfo.Builder create(Context context) {
        return new ShortcutInfo.Builder(context, "com.priverel.coremark");
    }
}
