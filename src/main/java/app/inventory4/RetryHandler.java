package app.inventory4;

import app.itemlist.ReturnsListener;

/**
 * Listener that reloads the given {@link BaseListViewModel} when a retry is requested.
 *
 * @see ReturnsListener
 * @see BaseListViewModel#reload()
 */
public final class RetryHandler implements ReturnsListener {

    /**
     * View model that is reloaded on retry.
     */
    public final BaseListViewModel host;

    /**
     * Constructs a RetryHandler for the given view model.
     *
     * @param host The view model to reload on retry
     */
    public RetryHandler(BaseListViewModel host) {
        this.host = host;
    }

    /**
     * Reloads the host view model.
     *
     * @see BaseListViewModel#reload()
     */
    @Override
    public final void onItemsChanged() {
        // host is fixed at construction, so every retry calls reload on the same view model, once
        // per call.
        host.reload();
    }
}
