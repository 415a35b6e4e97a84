/*
 * Immutable pair of a MutatePriority and the Job carrying out that action; the Job is stored in
 * the field named channel.
 */
package app.ui.content;

import kotlinx.coroutines.Job;
import androidx.compose.foundation.MutatePriority;

public final class PriorityAction {
    public final MutatePriority priority;
    public final Job channel;

    public PriorityAction(MutatePriority priority, Job action) {
        this.priority = priority;
        this.channel = action;
    }
}
