package app.data.credited;

/**
 * Hands out a presenter's work.
 */
public interface Dispatcher {

    /** Throws when the dispatcher can't be used (any more). */
    void verify();
}
