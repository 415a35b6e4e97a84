/*
 * BaseAction that adds one public field, couponInfo, of type MelreMex, and only forwards activity
 * and callback.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import app.order3.OrderEntity;
import melremex.MelreMex;

public final class CouponAction extends BaseAction {

    public CouponAction(FragmentActivity activity, OrderEntity callback) {
        super(activity, callback);
    }


    public MelreMex couponInfo;
}
