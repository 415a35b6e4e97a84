package app.device;

public final class AppState {

    /**
     * Set by AppLifecycleObserver on foreground and background changes.
     */
    public boolean keepAlive;
    public boolean foreground;

    /**
     * App that combines this state
     */
    public Object app;

}
