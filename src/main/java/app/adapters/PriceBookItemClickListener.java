/*
 * Handles taps on the buttons of a price book row by switching on an action code fixed when the
 * listener is built. Every branch reads pricebookItem and useRetailPrice from the owning
 * PriceBookViewHolder and calls into the PriceBookFragment that holder keeps as listener, so
 * pricebookItem must be set before any tap, or an uninitialized-property exception is thrown. The
 * quantity branches differ only in which quantity they pass to changeQuantity.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.entity.PricebookItemEntity;
import app.inventory4.OrderListViewModel;
import app.workflow.WorkflowManager;
import app.order3.OrderItem;
import app.order3.OrderEntity;
import com.priverel.fragments.PriceBookFragment;

/**
 * One listener class serves several buttons of a price book row. action 0 opens a popup, 1 shows
 * the item, 2 orders the minimum, 3 the average and any other value the last order quantity.
 */
public final class PriceBookItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick picks its branch from this value alone.
     */
    public final int action;
    public final PriceBookViewHolder owner;

    public PriceBookItemClickListener(PriceBookViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    PriceBookViewHolder owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNull(view);
                    PricebookItemEntity pricebookItem = owner.pricebookItem;
                    if (pricebookItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    boolean useAlternateUnit = owner.useRetailPrice;
                    PriceBookFragment fragment = (PriceBookFragment) owner.listener;
                    // Calling getClass() on fragment throws a NullPointerException when the
                    // holder's listener is null, before any work is done; factory.getClass() below
                    // does the same for the order controller.
                    fragment.getClass();
                    FragmentActivity activity = fragment.getActivity();
                    OrderListViewModel viewModel = fragment.getOrderListViewModel();
                    // The row for this item is fetched or created in the unit the holder shows,
                    // then appended to the current order or a new one and given that order's id,
                    // all before the popup is built from the order and anchored on the tapped
                    // view.
                    OrderItem entry = fragment.getOrCreateRow(pricebookItem, useAlternateUnit);
                    com.google.android.material.search.SearchOrdersController factory = viewModel.repository.orderController;
                    factory.getClass();
                    OrderEntity model = factory.getCurrentOrderOrNew();
                    model.items.add(entry);
                    entry.orderId = model.orderId;
                    WorkflowManager.createForView(activity, model, view).show();
                    return;
                }
            case 1:
                {
                    PriceBookViewHolder owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    PricebookItemEntity pricebookItem = owner.pricebookItem;
                    if (pricebookItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    // Only the item id and the unit flag go to showItem, not the whole entity.
                    long itemId = pricebookItem.itemId;
                    boolean useAlternateUnit = owner.useRetailPrice;
                    ((PriceBookFragment) owner.listener).showItem(itemId, useAlternateUnit);
                    return;
                }
            case 2:
                {
                    PriceBookViewHolder owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    PricebookItemEntity pricebookItem = owner.pricebookItem;
                    if (pricebookItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    boolean useAlternateUnit = owner.useRetailPrice;
                    // Minimum order in the alternate unit when the row shows retail price, else
                    // the regular minimum. Example: bcMinOrderQuantity 6 and minOrderQuantity 1
                    // give 6 with useRetailPrice true and 1 with it false.
                    int quantity = useAlternateUnit ? pricebookItem.bcMinOrderQuantity : pricebookItem.minOrderQuantity;
                    ((PriceBookFragment) owner.listener).changeQuantity(pricebookItem, useAlternateUnit, quantity);
                    return;
                }
            case 3:
                {
                    PriceBookViewHolder owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    PricebookItemEntity pricebookItem = owner.pricebookItem;
                    if (pricebookItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    boolean useAlternateUnit = owner.useRetailPrice;
                    // The each unit is forced for the average when the item is a one-unit full
                    // case. changeQuantity still receives the row's own useAlternateUnit flag.
                    int increased = pricebookItem.getAverageWeeklyOrder(pricebookItem.isUnitSizeOneFullCase() || owner.useRetailPrice);
                    ((PriceBookFragment) owner.listener).changeQuantity(pricebookItem, useAlternateUnit, increased);
                    return;
                }
            // Any action other than 0 to 3 lands here, for example 4.
            default:
                {
                    PriceBookViewHolder owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    PricebookItemEntity pricebookItem = owner.pricebookItem;
                    if (pricebookItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    boolean useAlternateUnit = owner.useRetailPrice;
                    // As for the average, the unit flag passed to getLastOrderQuantity is true
                    // when the item is a one-unit full case or the row uses retail price, while
                    // changeQuantity gets the row's own flag. Example: a one-unit full case on a
                    // regular-price row asks for the last quantity with true yet changes the
                    // quantity with false.
                    int decreased = pricebookItem.getLastOrderQuantity(pricebookItem.isUnitSizeOneFullCase() || owner.useRetailPrice);
                    ((PriceBookFragment) owner.listener).changeQuantity(pricebookItem, useAlternateUnit, decreased);
                    return;
                }
        }
    }
}
