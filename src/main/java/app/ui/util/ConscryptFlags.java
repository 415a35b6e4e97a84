package app.ui.util;

import okhttp3.internal.platform.ConscryptPlatform;

/**
 * Whether Conscrypt 2.1.0 or later is on the class path (OkHttp's ConscryptPlatform check), read
 * once when this class initialises.
 */
public final class ConscryptFlags {

    public static final boolean supported = ConscryptPlatform.Companion.isSupported();

    private ConscryptFlags() {
    }
}
