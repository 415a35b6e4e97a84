package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import com.priverel.fragments.OrdersDropdownFragment;

import app.order3.OrderEntity;

import com.google.android.material.search.SearchOrdersController;

/**
 * The spinners' item-selected listener; kind picks the screen and fixes the type the target is
 * cast to (written from its two call sites, which named it androidx.appcompat.widget.u1_2 and
 * ItemSelectedListener). Kind 2: the orders dropdown, whose chosen order becomes the current one.
 * Kind 3: the receipt print dialog, whose chosen label size the print button uses.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 2: {
                OrdersDropdownFragment fragment = (OrdersDropdownFragment) this.target;
                ArrayList orders = (ArrayList) fragment.ordersListAdapter.items;
                if (position < 0 || position >= orders.size()) {
                    return;
                }
                OrderEntity order = (OrderEntity) orders.get(position);
                SearchOrdersController controller = fragment.getViewModel().entityHolder.orders;
                // The spinner reports its first row when it is filled; the current order is
                // stored again only when another one is chosen.
                if (order != controller.getCurrentOrder()) {
                    controller.setCurrentOrder(order);
                }
                return;
            }
            default: {
                // The rows follow ReceiptPrintDialog.labelSizes, whose names the adapter shows.
                ReceiptPrintDialog dialog = (ReceiptPrintDialog) this.target;
                dialog.labelSize = ReceiptPrintDialog.labelSizes[position];
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
