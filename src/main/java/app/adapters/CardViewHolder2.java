/*
 * Wraps an OrdersListBinding as a RecyclerView row holder. The binding's root, cast to CardView,
 * becomes the item view, and the binding is kept so later code can fill the row in.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.OrdersListBinding;

public final class CardViewHolder2 extends ViewHolder {
    public final OrdersListBinding binding;
    public CardViewHolder2(OrdersListBinding ordersListBinding) {
        super((CardView) ordersListBinding.root);
        this.binding = ordersListBinding;
    }
}
