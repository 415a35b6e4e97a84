/*
 * Holder whose card root comes from a FlyerItemBinding. Changes on its number picker go to a
 * ValueChangeListener built with code 19 and this holder, through which the public item field and
 * the stored Resettable listener can be reached.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.numberpicker.SwipeNumberPicker;

import app.inventory4.ValueChangeListener;
import app.ui.binding.FlyerItemBinding;
import flyer.FlyerItemSummary;
import kotlin.jvm.internal.Intrinsics;

public final class RestockItemViewHolder extends ViewHolder {
    /**
     * Null until assigned after construction.
     */
    public FlyerItemSummary item;
    public final FlyerItemBinding binding;
    public final Resettable listener;

    public RestockItemViewHolder(FlyerItemBinding binding, Resettable restockItemResetListener) {
        super((CardView) binding.root);
        Intrinsics.checkNotNullParameter(restockItemResetListener, "listener");
        this.binding = binding;
        this.listener = restockItemResetListener;
        ((SwipeNumberPicker) binding.numberPicker).setOnValueChangeListener(new ValueChangeListener(19, this));
    }
}
