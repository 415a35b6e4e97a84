package app.ui.util;

import okhttp3.internal.platform.BouncyCastlePlatform;

/**
 * Whether BouncyCastle's JSSE provider is on the class path (OkHttp's BouncyCastlePlatform check),
 * read once when this class initialises.
 */
public final class BcFlags {

    public static final boolean supported = BouncyCastlePlatform.Companion.isSupported();

    private BcFlags() {
    }
}
