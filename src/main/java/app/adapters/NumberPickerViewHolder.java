/*
 * Holds a smart-set row with two swipe number pickers. Each picker reports its changes through a
 * PickerValueListener to the adapter's listener, together with the product stored in smartSet.
 */
package app.adapters;

import app.ui.binding.FillInSmartSetBinding;
import catalog.Product;

public final class NumberPickerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FillInSmartSetBinding binding;
    /**
     * Null until the row is bound; while it is null, picker changes are not reported.
     */
    public Product smartSet;

    public NumberPickerViewHolder(FillInSmartSetAdapter fillInSmartSetAdapter, FillInSmartSetBinding fillInSmartSetBinding) {
        super(fillInSmartSetBinding.root);
        this.binding = fillInSmartSetBinding;
        fillInSmartSetBinding.firstPicker.setOnValueChangeListener(new PickerValueListener(this, fillInSmartSetAdapter, 0));
        fillInSmartSetBinding.secondPicker.setOnValueChangeListener(new PickerValueListener(this, fillInSmartSetAdapter, 1));
    }
}
