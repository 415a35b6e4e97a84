/*
 * Static one-line wrappers around Android framework calls for spinner adapters, media
 * descriptions, system services, permission checks and StaticLayout building.
 */
package app.compose.support;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.widget.ThemedSpinnerAdapter;

public abstract class PlatformCompat {
    /**
     * Throws ClassCastException for other adapters, so test with isThemedSpinnerAdapter first.
     */
    public static ThemedSpinnerAdapter asThemedSpinnerAdapter(Object adapter) {
        return (ThemedSpinnerAdapter) adapter;
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static Object getUserManager(Context context) {
        // Returns the UserManager, or null if the system does not provide it.
        return context.getSystemService(UserManager.class);
    }

    public static int checkUpdateDeviceStats(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this context.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static int checkAccessMediaLocation(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(int end, int width, TextPaint paint, CharSequence source) {
        // Lays out source from index 0 up to end, exclusive; for example, end 5 takes the first
        // five characters. The argument order here differs from that of obtain.
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    public static boolean isThemedSpinnerAdapter(Object adapter) {
        return adapter instanceof ThemedSpinnerAdapter;
    }
}
