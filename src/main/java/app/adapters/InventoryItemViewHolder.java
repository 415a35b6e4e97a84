package app.adapters;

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

/**
 * Binds one inventory row. inventoryItem must be set before updateTotal runs, or it throws.
 */
public final class InventoryItemViewHolder extends RecyclerView.ViewHolder {
    public InventoryItemEntity inventoryItem;

    public final InventoryItemBinding binding;
    public final InstallUnavailable listener;
    public final Resources resources;

    public InventoryItemViewHolder(InventoryItemBinding inventoryItemBinding, InstallUnavailable installUnavailable) {
        super(inventoryItemBinding.root);
        ml.j_2.f("listener", installUnavailable);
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
     * true makes the case views VISIBLE (0). false makes them GONE (8), so they take no space.
     */
    public final void setCaseVisible(boolean z) {
        int i = z ? 0 : 8;
        View view = this.binding.lblCase;
        ml.j_2.e("lblCase", view);
        view.setVisibility(i);
        View textView = this.binding.tvCaseTotalCostInventory;
        ml.j_2.e("tvCaseTotalCostInventory", textView);
        textView.setVisibility(i);
        View view2 = this.binding.tvCaseCount;
        ml.j_2.e("tvCaseCount", view2);
        view2.setVisibility(i);
        View view3 = this.binding.tvCaseCountInventory;
        ml.j_2.e("tvCaseCountInventory", view3);
        view3.setVisibility(i);
        textView.setVisibility(i);
    }

    /**
     * Shows the combined cost only when at least one each or case was counted. Otherwise it hides
     * both the label and the amount.
     */
    public final void updateTotal() {
        InventoryItemEntity inventoryItemEntity = this.inventoryItem;
        // An unset inventoryItem is treated as an error, not as an empty row.
        if (inventoryItemEntity == null) {
            ml.j_2.n("inventoryItem");
            throw null;
        }
        // Zero or negative counts on both sides count as nothing inventoried.
        boolean z = inventoryItemEntity.eachesInventoried > 0 || inventoryItemEntity.casesInventoried > 0;
        if (z) {
            View view = this.binding.lblTotalAmount;
            ml.j_2.e("lblTotalAmount", view);
            view.setVisibility(0);
            InventoryItemEntity inventoryItemEntity2 = this.inventoryItem;
            if (inventoryItemEntity2 == null) {
                ml.j_2.n("inventoryItem");
                throw null;
            }
            // Eaches are priced with flag true and cases with false, and the two costs are added
            // in cents. For example, 250 + 1200 gives 1450.
            int calcCost = inventoryItemEntity2.calcCost(inventoryItemEntity2.eachesInventoried, true);
            InventoryItemEntity inventoryItemEntity3 = this.inventoryItem;
            if (inventoryItemEntity3 == null) {
                ml.j_2.n("inventoryItem");
                throw null;
            }
            String formatCents = CurrencyFormat.formatCents(inventoryItemEntity3.calcCost(inventoryItemEntity3.casesInventoried, false) + calcCost);
            TextView textView = (TextView) this.binding.tvTotalAmount;
            textView.setText(formatCents);
            textView.setVisibility(0);
            return;
        }
        // GONE (8) rather than INVISIBLE, so the hidden total leaves no gap.
        View view2 = this.binding.lblTotalAmount;
        ml.j_2.e("lblTotalAmount", view2);
        view2.setVisibility(8);
        View textView2 = (TextView) this.binding.tvTotalAmount;
        ml.j_2.e("tvTotalAmount", textView2);
        textView2.setVisibility(8);
    }
}
