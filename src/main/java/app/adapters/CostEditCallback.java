package app.adapters;

/**
 * The listener of a row's cost dialog (OrderItemClickListener 2, CostChangeDialogFragment): the
 * row's OrderQuantityListener, whose order line and order the dialog's submit changes
 * (ActionClickListener 12).
 */
public final class CostEditCallback extends OrderQuantityListener {

    public CostEditCallback(ProductCardViewHolder holder) {
        super(holder);
    }
}
