/*
 * Holds a single AnchoredDraggableState in a final field set once at construction.
 */
package app.ui.content;

import androidx.compose.material3.internal.AnchoredDraggableState;

public final class StateHolder {
    public final AnchoredDraggableState state;

    public StateHolder(AnchoredDraggableState state) {
        this.state = state;
    }
}
