package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import app.inventory5.InventoryEntity;
import java.util.List;

/**
 * Represents a state containing a list of line items and the associated inventory entity.
 */
public final class LineItemsState extends ListState {

    /**
     * The list of line items contained in this state.
     */
    public final List lineItems;
    /**
     * The associated inventory entity.
     */
    public final InventoryEntity order;

    /**
     * Constructs a new {@code LineItemsState} with the given line items and inventory entity.
     *
     * @param lineItems The list of line items
     * @param order     The associated inventory entity
     */
    public LineItemsState(List lineItems, InventoryEntity order) {
        super();
        Intrinsics.checkNotNullParameter(lineItems, "lineItems");
        this.lineItems = lineItems;
        // order is stored without any check and may be null. lineItems is kept by reference, not
        // copied.
        this.order = order;
    }

}
