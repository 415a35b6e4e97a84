/*
 * BaseAction that also keeps the View given at construction in the final anchorView; activity and
 * callback go to BaseAction.
 */
package actions;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.order3.OrderEntity;

public final class ViewAction extends BaseAction {
    public final View anchorView;

    public ViewAction(FragmentActivity activity, OrderEntity callback, View anchorView) {
        super(activity, callback);
        this.anchorView = anchorView;
    }
}
