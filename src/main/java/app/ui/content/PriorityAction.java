package app.ui.content;

import app.sync5.BoundsHolder;
import coroutines.CoroutineJob;

/**
 * Pairs a BoundsHolder with a job. Both fields are set once at construction.
 */
public final class PriorityAction {
    public final BoundsHolder priority;
    public final CoroutineJob channel;

    public PriorityAction(BoundsHolder priority, CoroutineJob action) {
        this.priority = priority;
        this.channel = action;
    }
}
