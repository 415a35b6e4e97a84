/*
 * Callback a TimerTextView countdown runs when it finishes (see CountdownTimerAdapter.onFinish).
 */
package app.badge;

public interface DismissCallback {
    void onDismissed();
}
