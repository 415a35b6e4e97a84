package app.ui.content;

import kotlinx.coroutines.Job;
import app.sync5.BoundsHolder;

/**
 * Pairs a BoundsHolder with a job. Both fields are set once at construction.
 */
public final class PriorityAction {
    public final BoundsHolder priority;
    public final Job channel;

    public PriorityAction(BoundsHolder priority, Job action) {
        this.priority = priority;
        this.channel = action;
    }
}
