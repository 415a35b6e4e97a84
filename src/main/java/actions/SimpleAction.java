/*
 * BaseAction with no state of its own; its constructor only forwards activity and callback.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import app.order3.OrderEntity;

public final class SimpleAction extends BaseAction {
    public SimpleAction(FragmentActivity activity, OrderEntity callback) {
        super(activity, callback);
    }
}
