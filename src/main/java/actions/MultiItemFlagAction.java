package actions;

import androidx.fragment.app.FragmentActivity;
import java.util.List;

/**
 * selectAll starts false until a caller sets it.
 */
public final class MultiItemFlagAction extends MultiItemBase {
    public boolean selectAll;

    public MultiItemFlagAction(FragmentActivity activity, List items) {
        super(activity, items);
    }
}
