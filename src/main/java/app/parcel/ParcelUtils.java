package app.parcel;

/**
 * The binder proxies' parcel helper. A proxy reads flags after it writes the interface token and
 * before it writes the call's arguments; nothing sets it, so it stays 0.
 */
public final class ParcelUtils {
    public static int flags;

    private ParcelUtils() {
    }
}
