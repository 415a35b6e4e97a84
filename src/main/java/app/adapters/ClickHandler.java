package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.priverel.coremark.R;

import app.actions.ActionSetPrefix5;
import app.badge.ClickDebounce;
import app.core2.DialogManager;
import app.inflaters.PopupMenuInflater;
import app.menus.PopupHelper;
import app.menus.PopupMenuModel;
import app.order3.OrderEntity;
import app.ui.OrderListFragment;

/**
 * Click handler of an order row; {@link #kind} selects the action:
 * <ul>
 *   <li>0: toggles the selection;
 *   <li>1: toggles the selection while an action mode is active, otherwise opens the order;
 *   <li>other: shows the order's overflow menu.
 * </ul>
 */
public final class ClickHandler implements View.OnClickListener {

    public ClickHandler(OrderDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.toggleSelection();
                break;

            case 1: {
                // The view is registered on every click, even when the tap only toggles the
                // selection.
                ClickDebounce.register(view);
                OrderListFragment host = owner.host;
                // While an action mode is active, a tap toggles the selection instead of opening
                // the order.
                if (host != null && host.actionMode != null) { owner.toggleSelection(); }
                else {
                    if (ClickDebounce.isClickAllowed(view)) {
                        long orderId = owner.orderData.order.id;
                        owner.listener.onOrderClicked(orderId);
                    }
                }
                break;
            }

            default: {
                Fragment host = owner.host;
                // Without a host fragment no menu is shown.
                if (host != null) {
                    OrderEntity order = owner.orderData.order;
                    Context context = host.requireContext();
                    DialogManager popup = new DialogManager(context, view);
                    PopupMenuInflater inflater = new PopupMenuInflater(context);
                    PopupMenuModel menu = (PopupMenuModel) popup.menu;
                    inflater.inflate(R.menu.order, menu);
                    // Orders that are not printable do not offer the print receipt action.
                    if (!order.isPrintable()) {
                        menu.findItem(R.id.action_print_receipt).setVisible(false);
                    }
                    popup.onMenuItemClickListener = new ActionSetPrefix5(host, 2, order);
                    PopupHelper helper = (PopupHelper) popup.popupHelper;
                    // A popup that is already showing is not shown again. Showing requires an
                    // anchor, or IllegalStateException is thrown.
                    if (!helper.isShowing()) {
                        if (helper.anchor == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used" +
                                    " without an anchor");
                        }
                        helper.show(0, 0, false, false);
                    }
                }
                break;
            }
        }
    }

    public final int kind;
    public final OrderDetailFragment owner;
}
