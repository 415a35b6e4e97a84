package app.device;

import app.state.ScreenState;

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

    /** The screen mode that syncs put back to its default. */
    public final ScreenState screenState = new ScreenState();

    /** A sync that cannot start (no network) leaves the screen in its default mode. */
    public void resetSyncState() {
        screenState.update(ScreenState.DEFAULT);
    }
}
