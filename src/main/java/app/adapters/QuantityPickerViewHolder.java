/*
 * Holder for a row with two swipe number pickers, reached through the binding's imageView and
 * action sub-bindings. Both pickers get the same value-change listener and the same click listener
 * from the constructor. A click on the shadowTop text goes to an ActionClickListener given code 19
 * and this holder. The OnNumberPickerClickListener is stored in a public field.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.inventory5.InventoryItemEntity;
import app.listeners2.ActionClickListener;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.OrdersListBinding;
import app.ui.binding.ProductDetailBinding;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityPickerViewHolder extends ViewHolder {
    /**
     * Starts null because the constructor never assigns it, so it holds whatever item was last set
     * on this holder.
     */
    public InventoryItemEntity inventoryItem;
    public final ProductDetailBinding binding;
    public final OnNumberPickerClickListener listener;

    public QuantityPickerViewHolder(ProductDetailBinding productDetailBinding, OnNumberPickerClickListener onNumberPickerClickListener, SwipeValueChangeListener swipeValueChangeListener, View.OnClickListener numberPickerListener) {
        super((RelativeLayout) productDetailBinding.root);
        // All three listeners are null-checked before any of them is wired; the binding itself is
        // not checked.
        Intrinsics.checkNotNullParameter(onNumberPickerClickListener, "listener");
        Intrinsics.checkNotNullParameter(swipeValueChangeListener, "onValueChangeListener");
        Intrinsics.checkNotNullParameter(numberPickerListener, "onClickNumberPickerListener");
        this.binding = productDetailBinding;
        this.listener = onNumberPickerClickListener;
        ((TextView) productDetailBinding.shadowTop).setOnClickListener(new ActionClickListener(19, this));
        ((SwipeNumberPicker) ((FlyerViewBindings) productDetailBinding.imageView).switchRight).setOnValueChangeListener(swipeValueChangeListener);
        ((SwipeNumberPicker) ((OrdersListBinding) productDetailBinding.action).fabAddOrder).setOnValueChangeListener(swipeValueChangeListener);
        ((SwipeNumberPicker) ((FlyerViewBindings) productDetailBinding.imageView).switchRight).setOnClickListener(numberPickerListener);
        ((SwipeNumberPicker) ((OrdersListBinding) productDetailBinding.action).fabAddOrder).setOnClickListener(numberPickerListener);
    }
}
