/*
 * Declares a single no-argument method, reset, with no return value, for implementers to define.
 */
package app.adapters;

public interface Resettable {
    void reset();
}
