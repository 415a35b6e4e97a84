/*
 * A drag scope that discards every delta, so dragging through it does nothing.
 */
package app.lambdas;

import androidx.compose.foundation.gestures.DragScope;

public final class NoOpSlider implements DragScope {
    @Override
    public final void dragBy(float f) {
    }
}
