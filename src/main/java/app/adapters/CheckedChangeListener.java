/*
 * Handles a yes/no radio choice on an inventory row. The choice is saved in the holder's current
 * InventoryItemEntity as isAdjusted, the matching count is shown on the quantity picker, and the
 * holder is asked to recompute its total. The holder supplies the buttons and the entity, and the
 * binding passed in supplies the picker. The holder's inventoryItem must already be set, or every
 * access to it throws an uninitialized-property exception.
 */
package app.adapters;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.inventory5.InventoryItemEntity;
import app.ui.binding.InventoryItemBinding;
import com.priverel.numberpicker.SwipeNumberPicker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final InventoryItemViewHolder holder;
    public final InventoryItemBinding itemBinding;

    public CheckedChangeListener(InventoryItemViewHolder inventoryItemViewHolder, InventoryItemBinding inventoryItemBinding) {
        this.holder = inventoryItemViewHolder;
        this.itemBinding = inventoryItemBinding;
    }

    @Override
    // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Count to show on the picker, chosen only after the flag has been updated.
        int i2;
        InventoryItemViewHolder inventoryItemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(inventoryItemViewHolder, "this$0");
        InventoryItemBinding inventoryItemBinding = this.itemBinding;
        Intrinsics.checkNotNullParameter(inventoryItemBinding, "$this_apply");
        InventoryItemBinding inventoryItemBinding2 = inventoryItemViewHolder.binding;
        // The ids come from the holder's own binding. A checked id that matches neither button
        // leaves isAdjusted unchanged; for example, RadioGroup passes -1 when its selection is
        // cleared.
        if (i == ((RadioButton) inventoryItemBinding2.yesButton).getId()) {
            InventoryItemEntity inventoryItemEntity = inventoryItemViewHolder.inventoryItem;
            if (inventoryItemEntity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                throw null;
            }
            inventoryItemEntity.isAdjusted = true;
        } else if (i == ((RadioButton) inventoryItemBinding2.noButton).getId()) {
            InventoryItemEntity inventoryItemEntity2 = inventoryItemViewHolder.inventoryItem;
            if (inventoryItemEntity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                throw null;
            }
            inventoryItemEntity2.isAdjusted = false;
        }
        // The flag is read back after any change, so the picker shows eaches when the row is
        // adjusted and cases when it is not; with isAdjusted true, eachesInventoried 12 and
        // casesInventoried 1, the picker is set to 12.
        InventoryItemEntity inventoryItemEntity3 = inventoryItemViewHolder.inventoryItem;
        if (inventoryItemEntity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
            throw null;
        }
        if (inventoryItemEntity3.isAdjusted) {
            i2 = inventoryItemEntity3.eachesInventoried;
        } else {
            i2 = inventoryItemEntity3.casesInventoried;
        }
        SwipeNumberPicker swipeNumberPicker = (SwipeNumberPicker) inventoryItemBinding.quantityPicker;
        swipeNumberPicker.setValue(i2, false);
        // Called last, after both the flag and the picker value have been updated.
        inventoryItemViewHolder.updateTotal();
    }
}
