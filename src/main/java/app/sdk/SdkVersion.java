package app.sdk;

import android.os.Build;

/**
 * The platform's API level, boxed: RandomHolder treats a null level as a new one.
 */
public final class SdkVersion {
    public static final Integer SDK_INT = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
