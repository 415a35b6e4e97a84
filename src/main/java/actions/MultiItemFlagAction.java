package actions;

import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * selectAll starts false until a caller sets it.
 */
public final class MultiItemFlagAction extends MultiItemBase {
    public boolean selectAll;
    /** The selected orders (items) as the shelf-tag switch adds and removes them. */
    public final ArrayList flaggedItems;

    public MultiItemFlagAction(FragmentActivity activity, List items) {
        super(activity, items);
        this.flaggedItems = this.items;
    }
}
