/*
 * Callback interface through which a picked long value is reported.
 */
package app.adapters;

public interface LongValueCallback {
    void onSelected(long value);
}
