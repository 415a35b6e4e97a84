/*
 * BaseAction variant that carries an OrderItem in cardInfo and passes activity and callback
 * unchanged to BaseAction.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import app.order3.OrderEntity;
import app.order3.OrderItem;

public final class CardAction extends BaseAction {
    public CardAction(FragmentActivity activity, OrderEntity callback) {
        super(activity, callback);
    }
    public OrderItem cardInfo;
}
