package app.listeners;

/**
 * Told by AppLifecycleObserver when the app leaves the foreground.
 */
public interface BackgroundListener {
    void onAppBackground();
}
