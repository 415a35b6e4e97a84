/*
 * BaseAction that adds nothing; BaseAction's constructor stores the activity and callback it is
 * handed.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import app.order3.OrderEntity;

public final class DismissAction extends BaseAction {
    public DismissAction(FragmentActivity activity, OrderEntity callback) {
        super(activity, callback);
    }

}
