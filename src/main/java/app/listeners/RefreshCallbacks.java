/*
 * Callbacks for load start, finish, cancel, retry and error, plus a listener setter.
 */
package app.listeners;

public interface RefreshCallbacks {
    void onLoadStarted();
    void onLoadFinished();
    void onCancel();
    void onRetry();
    void onError();
    void setListener(MessageListener listener);
}
