/*
 * Forwards a smart-set row's picker changes to the adapter's listener. Kind 0 calls
 * onFirstValueChanged and any other kind calls onSecondValueChanged, each with the holder's
 * product and the new value. A change where the value did not move, or a row with no product, is
 * dropped, and onValueChange returns true in every case.
 */
package app.adapters;

import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

import catalog.Product;

public final class PickerValueListener implements SwipeValueChangeListener {
    // 0 for the first picker, anything else for the second
    public final int kind;
    public final FillInSmartSetAdapter adapter;
    public final NumberPickerViewHolder holder;

    public PickerValueListener(NumberPickerViewHolder numberPickerViewHolder, FillInSmartSetAdapter fillInSmartSetAdapter, int kind) {
        this.kind = kind;
        this.holder = numberPickerViewHolder;
        this.adapter = fillInSmartSetAdapter;
    }

    @Override
    public final boolean onValueChange(SwipeNumberPicker swipeNumberPicker, int oldValue, int newValue) {
        switch (this.kind) {
            case 0:
                NumberPickerViewHolder numberPickerViewHolder = this.holder;
                // For example, a swipe from 3 to 3 reports nothing, while a swipe from 3 to 4
                // reports 4.
                if (oldValue != newValue) {
                    Product product = numberPickerViewHolder.smartSet;
                    if (product != null) {
                        this.adapter.listener.onFirstValueChanged(product, newValue);
                    }
                }
                break;
            default:
                NumberPickerViewHolder numberPickerViewHolder2 = this.holder;
                if (oldValue != newValue) {
                    Product product2 = numberPickerViewHolder2.smartSet;
                    if (product2 != null) {
                        this.adapter.listener.onSecondValueChanged(product2, newValue);
                    }
                }
                break;
        }
        return true;
    }
}
