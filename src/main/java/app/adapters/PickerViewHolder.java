/*
 * Holds an inventory row with two swipe number pickers. Each picker gets its own
 * NumberPickerValueHandler that holds this holder and its RestockSmartSetAdapter, and the two
 * handlers differ by the codes 0 and 1. rangeState is a public Product field that the constructor
 * leaves unset.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.InventoryItemBinding;

import catalog.Product;

import com.priverel.numberpicker.SwipeNumberPicker;

public final class PickerViewHolder extends ViewHolder {
    public final RestockSmartSetAdapter adapter;
    public final InventoryItemBinding binding;
    public Product rangeState;

    public PickerViewHolder(RestockSmartSetAdapter adapter, InventoryItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        NumberPickerValueHandler firstValueHandler = new NumberPickerValueHandler(this, adapter, 0);
        SwipeNumberPicker swipeNumberPicker = (SwipeNumberPicker) binding.pickerOne;
        swipeNumberPicker.setOnValueChangeListener(firstValueHandler);
        NumberPickerValueHandler secondValueHandler = new NumberPickerValueHandler(this, adapter, 1);
        SwipeNumberPicker swipeNumberPicker2 = (SwipeNumberPicker) binding.pickerTwo;
        swipeNumberPicker2.setOnValueChangeListener(secondValueHandler);
    }
}
