package app.adapters;

import app.order3.OrderEntity;
import app.order3.OrderItem;

/**
 * The order line's cost editor (OrderItemClickListener 2: an unsubmitted credit order's cost, with
 * CostInCreditModeEditable): CostChangeDialogFragment holds it as its listener, typed as the row's
 * OrderQuantityListener, as the first commit has it. onCostSet takes the chosen cost in cents into
 * the line and the shown order, whose totals are worked out again and saved, and the row and the
 * screen's totals show it.
 */
public final class CostEditCallback extends OrderQuantityListener {

    public CostEditCallback(ProductCardViewHolder holder) {
        super(holder);
    }

    /** The cost dialog's OK: cost in cents (the whole part times 100 plus the cents). */
    public final void onCostSet(int cost) {
        OrderItem line = holder.getOrderItem();
        line.cost = cost;
        OrderItemsAdapter adapter = holder.parent;
        OrderEntity order = adapter.order;
        for (Object item : order.items) {
            if (((OrderItem) item).id == line.id) {
                ((OrderItem) item).cost = cost;
            }
        }
        order.refreshItems();
        adapter.getDataStore().orders.saveOrder(order);
        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        adapter.refresh();
    }
}
