package app.ui.content;

/**
 * Wraps one SheetStateHolder. DragDeltaHandler variant 0 writes offsets into this held state
 * rather than its own holder.
 */
public final class StateHolder {
    public final SheetStateHolder state;

    public StateHolder(SheetStateHolder state) {
        this.state = state;
    }
}
