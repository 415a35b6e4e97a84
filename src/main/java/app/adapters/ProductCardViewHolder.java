/*
 * Holds one order item card in OrderItemsAdapter, along with the pricebook entry and order item it
 * currently shows. The constructor attaches a quantity helper and a card click listener, both tied
 * to this holder. It also fixes a US currency formatter for price text.
 */
package app.adapters;

import androidx.cardview.widget.CardView;

import app.entity.PricebookItemEntity;
import app.order3.OrderItem;
import app.ui.binding.OrderBinding;

import java.text.NumberFormat;
import java.util.Locale;

public final class ProductCardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final OrderBinding binding;
    public final NumberFormat currencyFormat;
    public final OrderQuantityListener helper;
    public final OrderItemsAdapter parent;
    public OrderItem productItem;
    public PricebookItemEntity pricebookItem;

    public ProductCardViewHolder(OrderItemsAdapter orderItemsAdapter, OrderBinding orderBinding) {
        super((CardView) orderBinding.card);
        this.parent = orderItemsAdapter;
        this.binding = orderBinding;
        // Currency text is formatted with US conventions whatever the device locale is.
        this.currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
        this.helper = new OrderQuantityListener(this);
        ((CardView) orderBinding.card).setOnClickListener(new OrderItemClickListener(orderItemsAdapter, this, 0));
    }

    /** The order item this row shows; the Kotlin adapter reads and sets it as orderItem. */
    public final OrderItem getOrderItem() {
        return this.productItem;
    }

    public final void setOrderItem(OrderItem orderItem) {
        this.productItem = orderItem;
    }
}
