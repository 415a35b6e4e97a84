package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.s1_2;

import app.ui.binding.OrdersListBinding;

/**
 * Holds the orders list binding; its root CardView becomes the row view.
 */
public final class CardViewHolder2 extends s1_2 {
    public final OrdersListBinding binding;
    public CardViewHolder2(OrdersListBinding ordersListBinding) {
        super((CardView) ordersListBinding.root);
        this.binding = ordersListBinding;
    }
}
