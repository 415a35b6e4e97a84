/*
 * Shows one inventory count row and keeps its on-screen total in step with the counts. The
 * constructor wires the number picker, the auto-fit text and the each/case radio group to
 * listeners that hold this holder. Those listeners can then reach the binding, the inventoryItem
 * and the OrderItemListener. updateTotal recomputes the total amount from the eaches and cases
 * stored on inventoryItem, so that field must be bound first. setCaseVisible shows or hides the
 * case columns as one group.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.inventory4.ValueChangeListener;
import app.inventory5.InventoryItemEntity;
import app.menu.CurrencyFormat;
import app.ui.binding.InventoryItemBinding;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.numberpicker.SwipeNumberPicker;

public final class InventoryItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Must be assigned before updateTotal runs, or updateTotal throws an uninitialized-property
     * exception.
     */
    public InventoryItemEntity inventoryItem;

    public final InventoryItemBinding binding;
    public final OrderItemListener listener;
    /**
     * Taken once from the root view so listeners can resolve strings without another lookup.
     */
    public final Resources resources;

    /**
     * The picker's value listener and the two click listeners get this holder, with the numbers 0
     * and 1 telling the two click sources apart. The radio group listener also gets the binding.
     */
    public InventoryItemViewHolder(InventoryItemBinding inventoryItemBinding, OrderItemListener installUnavailable) {
        super(inventoryItemBinding.root);
        Intrinsics.checkNotNullParameter(installUnavailable, "listener");
        this.binding = inventoryItemBinding;
        this.listener = installUnavailable;
        this.resources = inventoryItemBinding.root.getResources();
        SwipeNumberPicker numberPicker = (SwipeNumberPicker) inventoryItemBinding.numberPicker;
        numberPicker.setOnValueChangeListener(new ValueChangeListener(18, this));
        numberPicker.setOnClickListener(new FragmentClickListener(this, 0));
        ((AutofitTextView) inventoryItemBinding.autofitText).setOnClickListener(new FragmentClickListener(this, 1));
        ((RadioGroup) inventoryItemBinding.radioGroup).setOnCheckedChangeListener(new CheckedChangeListener(this, inventoryItemBinding));
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so hidden case views take no space. The label, case
     * total cost, case count and case count inventory views all switch together.
     */
    public final void setCaseVisible(boolean z) {
        int i = z ? 0 : 8;
        View view = this.binding.lblCase;
        Intrinsics.checkNotNullExpressionValue(view, "lblCase");
        view.setVisibility(i);
        View textView = this.binding.tvCaseTotalCostInventory;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCaseTotalCostInventory");
        textView.setVisibility(i);
        View view2 = this.binding.tvCaseCount;
        Intrinsics.checkNotNullExpressionValue(view2, "tvCaseCount");
        view2.setVisibility(i);
        View view3 = this.binding.tvCaseCountInventory;
        Intrinsics.checkNotNullExpressionValue(view3, "tvCaseCountInventory");
        view3.setVisibility(i);
        textView.setVisibility(i);
    }

    /**
     * Shows the total only when at least one each or case is counted. Otherwise it hides both the
     * label and the amount.
     */
    public final void updateTotal() {
        InventoryItemEntity inventoryItemEntity = this.inventoryItem;
        if (inventoryItemEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
            throw null;
        }
        boolean z = inventoryItemEntity.eachesInventoried > 0 || inventoryItemEntity.casesInventoried > 0;
        if (z) {
            View view = this.binding.lblTotalAmount;
            Intrinsics.checkNotNullExpressionValue(view, "lblTotalAmount");
            view.setVisibility(0);
            InventoryItemEntity inventoryItemEntity2 = this.inventoryItem;
            if (inventoryItemEntity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                throw null;
            }
            // The eaches cost is computed with the flag true and the cases cost with false, and
            // the two are summed in cents. For example, 250 and 1200 display formatCents(1450).
            int calcCost = inventoryItemEntity2.calcCost(inventoryItemEntity2.eachesInventoried, true);
            InventoryItemEntity inventoryItemEntity3 = this.inventoryItem;
            if (inventoryItemEntity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                throw null;
            }
            String formatCents = CurrencyFormat.formatCents(inventoryItemEntity3.calcCost(inventoryItemEntity3.casesInventoried, false) + calcCost);
            TextView textView = (TextView) this.binding.tvTotalAmount;
            textView.setText(formatCents);
            textView.setVisibility(0);
            return;
        }
        View view2 = this.binding.lblTotalAmount;
        Intrinsics.checkNotNullExpressionValue(view2, "lblTotalAmount");
        view2.setVisibility(8);
        View textView2 = (TextView) this.binding.tvTotalAmount;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvTotalAmount");
        textView2.setVisibility(8);
    }
}
