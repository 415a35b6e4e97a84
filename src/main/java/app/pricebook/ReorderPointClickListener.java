/*
 * Handles taps on the smart-order screen's reorder point controls, choosing by the kind passed as
 * pos at construction. Kind 0 starts the reorder point tour. Kind 1 opens the item-history dialog
 * with no callback. Any other kind shows a snackbar with a pluralized hint.
 */
package app.pricebook;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.priverel.coremark.R;

import app.badge.ClickDebounce;

import binding.ListViewModel;

import app.dialog.ItemHistoryDialogFragment;

import app.entity.PricebookItemEntity;

import app.util2.AppHelpers;

import com.google.android.material.snackbar.Snackbar;

/**
 * Reorder point tour (0), view history (1), reorder point hint (default).
 */
public final class ReorderPointClickListener implements View.OnClickListener {

    public final int kind;
    public final SmartOrderFragment fragment;

    public ReorderPointClickListener(final SmartOrderFragment fragment, final int pos) {
        this.kind = pos;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        SmartOrderFragment fragment = this.fragment;
        int             pos   = this.kind;

        switch (pos) {

            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showReorderPointTour();
                break;
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ClickDebounce.disableViewBriefly(v);
                PricebookItemEntity pricebookItem = fragment.getViewModel().getPricebookItem();

                // Unlike the pricing screen's history action, this always passes a null callback,
                // whatever the order type.
                new ItemHistoryDialogFragment(pricebookItem, null)
                        .show(fragment.requireActivity().getSupportFragmentManager(), "ItemHistoryDialogFragme");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListViewModel binding = fragment.binding;
                // checkNotNull throws when the view binding is gone, so this branch works only
                // while the fragment's view exists.
                Intrinsics.checkNotNull(binding);
                // The item's nacsCategoryId serves as the quantity that selects the plural form,
                // and a null result is shown as empty text.
                String text = AppHelpers.getPluralString(fragment.getResources(), R.plurals.lbl_edit_reorder_point_hint, fragment.getViewModel().getPricebookItem().nacsCategoryId);

                Snackbar.make(binding.root, text != null ? text : "", 0).show();
                break;
            }
        }
    }

}
