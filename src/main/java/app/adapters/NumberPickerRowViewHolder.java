/*
 * Holder whose item view is the binding's switchRight frame; clicks on the switchLeft layout go to
 * an ActionClickListener given code 18 and this holder. The listener is null-checked and stored,
 * and schedule starts null because the constructor never assigns it.
 */
package app.adapters;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.home.menu.CategoryHeaderItem;
import app.listeners2.ActionClickListener;
import app.ui.binding.FlyerViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class NumberPickerRowViewHolder extends ViewHolder {
    public CategoryHeaderItem schedule;
    public final FlyerViewBindings binding;
    public final OnNumberPickerClickListener listener;

    public NumberPickerRowViewHolder(FlyerViewBindings switchLeftBinding, OnNumberPickerClickListener onNumberPickerClickListener) {
        super((FrameLayout) switchLeftBinding.switchRight);
        Intrinsics.checkNotNullParameter(onNumberPickerClickListener, "listener");
        this.binding = switchLeftBinding;
        this.listener = onNumberPickerClickListener;
        ((LinearLayout) switchLeftBinding.switchLeft).setOnClickListener(new ActionClickListener(18, this));
    }
}
