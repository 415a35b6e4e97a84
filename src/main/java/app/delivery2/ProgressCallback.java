/*
 * Callback with a start hook and a reset hook, neither taking arguments nor returning a value.
 */
package app.delivery2;

public interface ProgressCallback {
    void onStart2();

    void onReset();
}
