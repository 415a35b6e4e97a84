/*
 * Holds one immutable int code, set once through the subclass constructor.
 */
package app.inventory4;

public abstract class BaseCodeEntry {
    public final int code;

    public BaseCodeEntry(int code) {
        this.code = code;
    }
}
