/*
 * Holds one selectable delivery invoice row. A click anywhere on the root layout goes to an
 * ActionClickListener built with this holder. The holder exposes the binding, the supplied
 * function and a selectedItem field.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function1;
import app.inventory4.DeliveryInvoiceInfo;
import app.listeners2.ActionClickListener;
import app.ui.binding.FlyerViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableViewHolder extends ViewHolder {
    public final Function1 clickListener;
    public final FlyerViewBindings binding;
    /**
     * Starts null and is not set here.
     */
    public DeliveryInvoiceInfo selectedItem;

    public SelectableViewHolder(Function1 bindingInflater, FlyerViewBindings flyerViewBindings) {
        super((ConstraintLayout) flyerViewBindings.switchLeft);
        // A null function throws NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(bindingInflater, "onItemClicked");
        this.clickListener = bindingInflater;
        this.binding = flyerViewBindings;
        ((ConstraintLayout) flyerViewBindings.switchLeft).setOnClickListener(new ActionClickListener(13, this));
    }
}
