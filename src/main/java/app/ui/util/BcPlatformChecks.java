package app.ui.util;

import okhttp3.internal.platform.BouncyCastlePlatform;

/**
 * The BouncyCastle platform check of the TLS socket adapters.
 */
public final class BcPlatformChecks {

    private BcPlatformChecks() {
    }

    /** Whether BouncyCastle's JSSE provider can be used (OkHttp's BouncyCastlePlatform.isSupported). */
    public static boolean isAvailable() {
        return BouncyCastlePlatform.Companion.isSupported();
    }
}
