/*
 * BaseAction carrying an Invoice in syncInfo, which stays null until a caller sets it; activity
 * and callback go to BaseAction.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import app.invoice.Invoice;
import app.order3.OrderEntity;

public final class ItemStatusAction extends BaseAction {
    public ItemStatusAction(FragmentActivity activity, OrderEntity callback) {
        super(activity, callback);
    }

    public Invoice syncInfo;
}
