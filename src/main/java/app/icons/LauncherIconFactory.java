package app.icons;

import android.content.Context;
import android.graphics.drawable.Icon;

import com.priverel.coremark.R;

/**
 * The launcher icon as a platform Icon (API 23 and later), for the pinned shortcut.
 */
public final class LauncherIconFactory {
    private LauncherIconFactory() {
    }

    /** The app's launcher icon, the same resource the settings screen gives ShortcutManagerCompat. */
    public static Icon create(Context context) {
        return Icon.createWithResource(context, R.mipmap.ic_launcher);
    }
}
