package db;

/**
 * The shared companion object that several screens keep in a static field (kind 20 for the alert
 * period dialog, 22 for the order attributes screen, 25 for DispatchHolder's pre-API-28 target).
 * Callers only create it and hold the reference; kind says which owner made it.
 */
public final class ImageNavigator {
    public final int kind;

    public ImageNavigator(int kind) {
        this.kind = kind;
    }
}
