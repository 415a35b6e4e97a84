package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.inventory4.OrderData;
import app.order3.OrderEntity;
import app.ui.ActionClickListener;
import app.ui.OrderListFragment;
import app.ui.binding.OrderItemBinding;

import selection.ItemSelection;

public final class OrderViewHolder extends ViewHolder {
    public final OrderListFragment actions;
    public final OrderItemBinding binding;
    public final LongValueCallback clickListener;
    public final Function1 onSelectionChanged;
    /**
     * Set by OrderAdapter on each bind. toggleSelection throws if it runs before the first bind.
     */
    public OrderData orderData;
    public final ItemSelection selectedItems;

    public OrderViewHolder(OrderItemBinding orderItemBinding, OrderListFragment orderListFragment, LongValueCallback orderClickListener, ItemSelection selectedItems, Function1 onSelectionChanged) {
        super(orderItemBinding.root);
        Intrinsics.checkNotNullParameter(orderClickListener, "clickListener");
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        this.binding = orderItemBinding;
        this.actions = orderListFragment;
        this.clickListener = orderClickListener;
        this.selectedItems = selectedItems;
        this.onSelectionChanged = onSelectionChanged;
        // The three ClickHandler instances differ only by their int code: 0 goes on the icon, 1 on
        // the selector and 2 on the menu button.
        ClickHandler iconClickHandler = new ClickHandler(this, 0);
        ClickHandler selectorClickHandler = new ClickHandler(this, 1);
        View selectorView = orderItemBinding.selectorView;
        selectorView.setOnClickListener(selectorClickHandler);
        selectorView.setOnLongClickListener(new LongClickHandler(this));
        orderItemBinding.orderIcon.setOnClickListener(iconClickHandler);
        ClickHandler menuClickHandler = new ClickHandler(this, 2);
        orderItemBinding.menuButton.setOnClickListener(menuClickHandler);
        ActionClickListener actionClickListener = new ActionClickListener(9);
        orderItemBinding.cameFromText.setOnClickListener(actionClickListener);
    }

    public final void toggleSelection() {
        OrderListFragment orderListFragment = this.actions;
        // Rows created without a fragment ignore selection taps entirely, including the
        // onSelectionChanged call.
        if (orderListFragment == null) {
            return;
        }
        OrderData orderData = this.orderData;
        if (orderData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderData");
            throw null;
        }
        ItemSelection selection = this.selectedItems;
        OrderEntity orderEntity = orderData.orderEntity;
        if (!selection.I(orderEntity)) {
            orderListFragment.onOrderSelectionToggled(orderEntity);
            selection.E(orderEntity);
        } else {
            selection.Z(orderEntity);
            orderListFragment.onOrderSelectionToggled(orderEntity);
        }
        Function1 selectionCallback = this.onSelectionChanged;
        if (selectionCallback != null) {
            // The result is cast to Unit and discarded. The position passed may be NO_POSITION
            // (-1) if the row is no longer laid out.
            Unit unit = (Unit) selectionCallback.invoke(getAdapterPosition());
        }
    }
}
