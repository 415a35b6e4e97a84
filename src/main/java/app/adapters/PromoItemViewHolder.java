/*
 * Holds one promotion item row. The constructor looks up the row's checkbox, texts, labels,
 * quantity picker and separator group once, and the holder then listens to both the checkbox and
 * the quantity picker. Both listeners keep the row's item in or out of the adapter's selection so
 * that a checked box goes with a non-zero quantity.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

import melremex.MelreMexItem;

public final class PromoItemViewHolder extends ViewHolder implements View.OnClickListener, SwipeValueChangeListener {
    public final MelreMexAdapter adapter;
    public final CheckBox selectCheckBox;
    public final TextView descText;
    public final TextView skuText;
    public final TextView skuLabel;
    public final TextView upcText;
    public final TextView upcLabel;
    public final TextView upc2Text;
    public final TextView upc2Label;
    public final TextView costText;
    public final TextView costLabel;
    public final TextView unitSizeText;
    public final TextView unitSizeLabel;
    public final TextView srpText;
    public final TextView nonPricebookChip;
    public final TextView srpLabel;
    public final SwipeNumberPicker quantityPicker;
    public final TextView gpText;
    public final TextView gpLabel;
    public final TextView dealNumLabel;
    public final TextView dealNumText;
    public final Group itemsSeparator;
    public final TextView itemCountText;
    /**
     * Set outside the constructor. Both listeners dereference it, so it must be assigned before
     * the row can be tapped or swiped.
     */
    public MelreMexItem item;
    /**
     * Computed once from the adapter's item count when the holder is created; for example, 5 items
     * give 4 and an empty list gives -1. Later changes to the list do not update it.
     */
    public final int lastPosition;

    public PromoItemViewHolder(MelreMexAdapter melreMexAdapter, View view) {
        super(view);
        this.adapter = melreMexAdapter;
        this.selectCheckBox = (CheckBox) view.findViewById(R.id.cb_select);
        this.descText = (TextView) view.findViewById(R.id.tv_promo_power_desc);
        this.skuText = (TextView) view.findViewById(R.id.tv_promo_power_sku);
        this.skuLabel = (TextView) view.findViewById(R.id.lbl_sku);
        this.upcText = (TextView) view.findViewById(R.id.tv_promo_power_upc);
        this.upcLabel = (TextView) view.findViewById(R.id.lbl_upc);
        this.upc2Text = (TextView) view.findViewById(R.id.tv_promo_power_upc2);
        this.upc2Label = (TextView) view.findViewById(R.id.lbl_upc2);
        this.costText = (TextView) view.findViewById(R.id.tv_promo_power_cost);
        this.costLabel = (TextView) view.findViewById(R.id.lbl_cost);
        this.unitSizeText = (TextView) view.findViewById(R.id.tv_promo_power_unit_size);
        this.unitSizeLabel = (TextView) view.findViewById(R.id.lbl_unit_size);
        this.srpText = (TextView) view.findViewById(R.id.tv_promo_power_srp);
        this.nonPricebookChip = (TextView) view.findViewById(R.id.chip_non_pricebook_item);
        this.srpLabel = (TextView) view.findViewById(R.id.lbl_srp);
        this.quantityPicker = (SwipeNumberPicker) view.findViewById(R.id.sc_promo_power_quantity);
        this.gpText = (TextView) view.findViewById(R.id.tv_promo_power_gp);
        this.gpLabel = (TextView) view.findViewById(R.id.lbl_gp);
        this.dealNumLabel = (TextView) view.findViewById(R.id.lbl_deal_num);
        this.dealNumText = (TextView) view.findViewById(R.id.tv_promo_power_deal_num);
        this.itemsSeparator = (Group) view.findViewById(R.id.vg_promo_power_items_separator);
        this.itemCountText = (TextView) view.findViewById(R.id.tv_component_item_count);
        this.lastPosition = melreMexAdapter.items.size() - 1;
    }

    @Override // com.priverel.numberpicker.SwipeValueChangeListener
    public final boolean onValueChange(SwipeNumberPicker swipeNumberPicker, int oldValue, int newValue) {
        // The new quantity is stored on the item before the selection changes, even when it is 0.
        this.item.quantity = newValue;
        CheckBox checkBox = this.selectCheckBox;
        MelreMexAdapter melreMexAdapter = this.adapter;
        // Zero removes the item and unchecks the box, and any other value adds the item and checks
        // the box. Both paths return true.
        if (newValue == 0) {
            melreMexAdapter.selection.remove(this.item);
            checkBox.setChecked(false);
            return true;
        }
        melreMexAdapter.selection.add(this.item);
        checkBox.setChecked(true);
        return true;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is expected on the checkbox itself, since the clicked view is cast to
        // CheckBox.
        CheckBox checkBox = (CheckBox) view;
        // Checking the box only counts when the picker holds a non-zero value. Checking it at
        // quantity 0 is undone here, and the item is removed from the selection.
        if (checkBox.isChecked() && this.quantityPicker.getValue() != 0) {
            checkBox.setChecked(true);
            this.adapter.selection.add(this.item);
        } else {
            checkBox.setChecked(false);
            this.adapter.selection.remove(this.item);
        }
    }
}
