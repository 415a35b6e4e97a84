package app.ui2;

import runtime.Releasable;

/**
 * dispose has no effect, so calling it any number of times is harmless.
 */
public final class EmptyCallback implements Releasable {
    @Override
    public final void dispose() {
    }
}
