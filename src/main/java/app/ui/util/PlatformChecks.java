package app.ui.util;

import okhttp3.internal.platform.ConscryptPlatform;

/**
 * The Conscrypt platform check of the TLS socket adapters.
 */
public final class PlatformChecks {

    private PlatformChecks() {
    }

    /** Whether Conscrypt 2.1.0 or later can be used (OkHttp's ConscryptPlatform.isSupported). */
    public static boolean isAvailable() {
        return ConscryptPlatform.Companion.isSupported();
    }
}
