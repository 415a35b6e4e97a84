/*
 * Handles clicks on two text views of a price book row's product detail, and the clicked view's
 * tag picks the action. A Long tag is sent as an item id, with the holder's useRetailPrice flag,
 * to PriceBookFragment.postSelectionEvent. If the tag is not a Long, a String tag is passed to
 * applySearchQuery. Any other tag, including null, does nothing. The kind switch has two branches
 * that run identical steps.
 */
package app.adapters;

import kotlin.Unit;
import android.view.View;

import app.ui.binding.PriceBookItemBinding;
import com.priverel.fragments.PriceBookFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PriceBookClickListener implements View.OnClickListener {
    public final int kind;
    public final PriceBookItemBinding binding;
    public final PriceBookViewHolder viewHolder;
    public PriceBookClickListener(PriceBookItemBinding priceBookItemBinding, PriceBookViewHolder priceBookViewHolder, int i) {
        // Only picks a switch branch, and both branches act the same, so the value does not change
        // what a click does.
        this.kind = i;
        this.binding = priceBookItemBinding;
        this.viewHolder = priceBookViewHolder;
    }
    @Override
    public final void onClick(View view) {
        String obj;
        Unit unit;
        int i = this.kind;
        PriceBookViewHolder priceBookViewHolder = this.viewHolder;
        switch (i) {
            case 0: {
                // These checks throw at click time, not at construction, if the binding or holder
                // was null.
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Intrinsics.checkNotNullParameter(priceBookViewHolder, "this$0");
                Object tag = view.getTag();
                // A tag of any type other than Long, such as Integer 42, gives null here, and the
                // click then falls through to the String check.
                Long l = tag instanceof Long ? (Long) tag : null;
                // The holder's listener is cast to PriceBookFragment when called, so any other
                // implementation throws ClassCastException on click.
                PricebookItemListener pricebookItemListener = priceBookViewHolder.listener;
                if (l != null) {
                    ((PriceBookFragment) pricebookItemListener).postSelectionEvent(l.longValue(), priceBookViewHolder.useRetailPrice);
                    // unit records whether the id path ran, so the search path runs only when it
                    // did not. A tag of 42L posts selection 42, and a tag of "cola" applies the
                    // query "cola".
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Object tag2 = view.getTag();
                    if (tag2 instanceof String) {
                        obj = (String) tag2;
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        ((PriceBookFragment) pricebookItemListener).applySearchQuery(obj);
                    }
                }
                break;
            }
            // Repeats the case 0 steps for every other kind, including the kind 1 used by the
            // option group view.
            default: {
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Intrinsics.checkNotNullParameter(priceBookViewHolder, "this$0");
                Object tag3 = view.getTag();
                Long l2;
                if (tag3 instanceof Long) {
                    l2 = (Long) tag3;
                } else {
                    l2 = null;
                }
                PricebookItemListener pricebookItemListener2 = priceBookViewHolder.listener;
                if (l2 != null) {
                    ((PriceBookFragment) pricebookItemListener2).postSelectionEvent(l2.longValue(), priceBookViewHolder.useRetailPrice);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Object tag4 = view.getTag();
                    if (tag4 instanceof String) {
                        obj = (String) tag4;
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        ((PriceBookFragment) pricebookItemListener2).applySearchQuery(obj);
                    }
                }
            }
        }
    }
}
