/*
 * Fills the pricing fragment's item quantity from one of the pricebook item's suggested figures,
 * chosen by the kind given at construction. Kind 0 uses a minimum order quantity, kind 1 the last
 * order quantity, and any other kind the average weekly order. Each of these takes a choice that
 * depends partly on whether the view model is editing.
 */
package app.pricebook;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.entity.PricebookItemEntity;

/**
 * Sets the item quantity from a pricebook value selected by kind.
 */
public final class PricebookItemClickListener implements View.OnClickListener {

    public final int kind;
    public final PricebookItemPricingFragment fragment;
    public final PricebookItemEntity pricebookItem;

    public PricebookItemClickListener(final PricebookItemPricingFragment fragment,
                                      final PricebookItemEntity pricebookItem,
                                      final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.pricebookItem = pricebookItem;
    }

    /**
     * The two-argument form takes its parameters in the opposite order and fixes kind 2, so its
     * clicks use the average-weekly-order branch.
     */
    public PricebookItemClickListener(final PricebookItemEntity pricebookItem,
                                      final PricebookItemPricingFragment fragment) {
        this(fragment, pricebookItem, 2);
    }

    @Override
    public void onClick(final View v) {

        switch (kind) {

            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(pricebookItem, "$pricebookItem");
                // While editing, the bc minimum order quantity is used; otherwise the plain
                // minimum is used.
                fragment.setItemQuantity(fragment.getViewModel().isEditing
                                                ? pricebookItem.bcMinOrderQuantity
                                                : pricebookItem.minOrderQuantity);

                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(pricebookItem, "$pricebookItem");
                fragment.setItemQuantity(pricebookItem
                        .getLastOrderQuantity(fragment.getViewModel().isRetailPriceRequired()
                                || fragment.getViewModel().isEditing));

                break;
            default:
                Intrinsics.checkNotNullParameter(pricebookItem, "$pricebookItem");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The flag is true when the unit size is one full case or editing is on.
                fragment.setItemQuantity(
                        pricebookItem.getAverageWeeklyOrder(pricebookItem.isUnitSizeOneFullCase()
                        || fragment.getViewModel().isEditing));

                break;
        }
    }

}
