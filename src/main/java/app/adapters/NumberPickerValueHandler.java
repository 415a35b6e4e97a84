/*
 * Forwards swipe number picker changes for a PickerViewHolder to the adapter's OrderItemListener,
 * together with the holder's current rangeState product.
 */
package app.adapters;

import com.priverel.numberpicker.SwipeValueChangeListener;
import com.priverel.numberpicker.SwipeNumberPicker;

import catalog.Product;

public final class NumberPickerValueHandler implements SwipeValueChangeListener {

    public NumberPickerValueHandler(PickerViewHolder owner, RestockSmartSetAdapter adapter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final boolean onValueChange(SwipeNumberPicker picker, int oldQuantity, int newQuantity) {
        // Kind 0 reports only real changes, through onItemQuantityChanged. Any other kind reports
        // every value through onItemQuantitySet, even when it is unchanged.
        switch (kind) {
            case 0:
                if (oldQuantity != newQuantity) {
                    Product smartSetItem = owner.rangeState;
                    // When no product is bound to the holder, nothing is reported.
                    if (smartSetItem != null) {
                        OrderItemListener listener = adapter.listener;
                        listener.onItemQuantityChanged(smartSetItem, newQuantity);
                    }
                }
                break;

            default:
                Product smartSetItem_ = owner.rangeState;
                if (smartSetItem_ != null) {
                    OrderItemListener listener_ = adapter.listener;
                    listener_.onItemQuantitySet(smartSetItem_, newQuantity);
                }
                break;
        }
        // Returns true for every kind, whether or not the listener was called.
        return true;
    }

    public final int kind;
    public final PickerViewHolder owner;
    public final RestockSmartSetAdapter adapter;
}
