package app.lambdas;

public interface ScrollHost {
    /**
     * Exposes the shared Defaults through the interface.
     */
    Defaults Companion = Defaults.INSTANCE;

    float clampScroll(float offset, float size, float containerSize);

    y.l_2 getState();
}
