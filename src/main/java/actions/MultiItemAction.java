/*
 * Concrete MultiItemBase with no additions; MultiItemBase's constructor copies the given list.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import java.util.List;

public final class MultiItemAction extends MultiItemBase {
    public MultiItemAction(FragmentActivity activity, List items) {
        super(activity, items);
    }
}
