/*
 * Workflow base that stores an activity and a snapshot ArrayList of the given items for its
 * subclasses.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import app.workflow.Workflow;
import java.util.ArrayList;
import java.util.List;

public abstract class MultiItemBase extends Workflow {
    public final ArrayList items;

    public MultiItemBase(FragmentActivity activity, List items) {
        this.activity = activity;
        // Because this is a copy, later edits to the caller's list do not reach items.
        this.items = new ArrayList(items);
    }
}
