/*
 * A single-method callback that receives one String value.
 */
package app.callback;

public interface ValueCallback {
    void onValue(String value);
}
