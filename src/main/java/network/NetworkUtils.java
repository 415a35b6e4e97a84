package network;

import app.device.AppUtils;

/**
 * The network check under the name the update screens and their dialog buttons call it by.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Whether a network is connected or connecting (AppUtils.isNetworkAvailable). */
    public static boolean isNetworkAvailable() {
        return AppUtils.isNetworkAvailable();
    }
}
