package app.badge;

/**
 * Callback pair telling a listener that some UI became hidden or shown.
 */
public interface VisibilityListener {
    void onHidden();

    void onShown();
}
