/*
 * Non-final BaseAction that carries an AddNewItemDialog in productInfo; its constructor forwards
 * activity and callback to BaseAction.
 */
package actions;

import androidx.fragment.app.FragmentActivity;
import app.dialog.AddNewItemDialog;
import app.order3.OrderEntity;

public class ProductAction extends BaseAction {
    public ProductAction(FragmentActivity activity, OrderEntity callback) {
        super(activity, callback);
    }

    public AddNewItemDialog productInfo;
}
