/*
 * Routes taps on an order row to the row's OrderViewHolder. A tap either toggles the selection,
 * opens the order through the holder's click listener, or shows an overflow menu whose choices go
 * to a DispatchHandler. The kind and the owner are fixed at construction. The owner's actions
 * fragment decides between selecting and opening, and when that fragment is null no menu is shown.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.priverel.coremark.R;

import app.dispatch.DispatchHandler;
import app.badge.ClickDebounce;
import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;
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

    public ClickHandler(OrderViewHolder owner, int kind) {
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
                // The view is registered with ClickDebounce before the open path below asks
                // isClickAllowed for the same view.
                ClickDebounce.register(view);
                OrderListFragment host = owner.actions;
                // A null host counts as having no action mode, so the tap takes the open path.
                if (host != null && host.actionMode != null) { owner.toggleSelection(); }
                else {
                    if (ClickDebounce.isClickAllowed(view)) {
                        long orderId = owner.orderData.orderEntity.orderId;
                        owner.clickListener.onSelected(orderId);
                    }
                }
                break;
            }

            default: {
                Fragment host = owner.actions;
                if (host != null) {
                    OrderEntity order = owner.orderData.orderEntity;
                    Context context = host.requireContext();
                    PopupMenu popup = new PopupMenu(context, view);
                    Menu menu = popup.getMenu();
                    popup.getMenuInflater().inflate(R.menu.order, menu);
                    // Only the print receipt entry is hidden for orders that are not printable;
                    // the rest of the inflated menu stays visible.
                    if (!order.isPrintable()) {
                        menu.findItem(R.id.action_print_receipt).setVisible(false);
                    }
                    // Menu choices are handled by a DispatchHandler built from the host fragment,
                    // the fixed kind 2 and this order.
                    popup.setOnMenuItemClickListener(new DispatchHandler(host, 2, order));
                    popup.show();
                }
                break;
            }
        }
    }

    public final int kind;
    public final OrderViewHolder owner;
}
