/*
 * Static helpers that each make one Android builder or Context call and, for the builder setters,
 * return the same builder so calls can chain.
 */
package util.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.os.StrictMode;
import android.text.StaticLayout;

public abstract class CompatUtils {

    public static StaticLayout.Builder applyLineSpacing(StaticLayout.Builder builder) {
        // Zero extra spacing and a multiplier of 1 keep the font's own line height.
        return builder.setLineSpacing(0f, 1f);
    }

    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static StaticLayout.Builder withBounds(StaticLayout.Builder builder) {
        return builder.setIncludePad(true);
    }
}
