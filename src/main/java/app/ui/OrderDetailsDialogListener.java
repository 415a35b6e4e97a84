package app.ui;

import android.content.DialogInterface;

import app.inventory4.OrderViewModel;

import com.priverel.fragments.OrderDetailsFragment;

/**
 * The order screen's dialog buttons. Kind 1, the remove-order dialog offered after printing shelf
 * tags (ResultHandler 1): the shown order is deleted and the screen closes, as OrderAction's
 * remove step (finish) does with the current order.
 */
public final class OrderDetailsDialogListener implements DialogInterface.OnClickListener {
    public final OrderDetailsFragment fragment;
    public final int kind;

    public OrderDetailsDialogListener(OrderDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                OrderViewModel viewModel = this.fragment.getViewModel();
                viewModel.repository.orders.remove(viewModel.getOrder());
                this.fragment.requireActivity().finish();
                return;
            }
            default:
                throw new IllegalStateException("OrderDetailsDialogListener kind " + this.kind + " is not written");
        }
    }
}
