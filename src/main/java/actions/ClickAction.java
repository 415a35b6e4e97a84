/*
 * BaseAction with no state of its own; its constructor only forwards activity and callback.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import app.order3.OrderEntity;

public final class ClickAction extends BaseAction {
    public ClickAction(FragmentActivity activity, OrderEntity callback) {
        super(activity, callback);
    }
}
