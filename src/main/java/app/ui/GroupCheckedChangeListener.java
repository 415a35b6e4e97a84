package app.ui;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.priverel.coremark.R;

import app.pricebook.PricebookItemPricingFragment;

/**
 * One checked-change listener class serves several owners, with kind choosing the owner type and
 * what a change does. Kind 1 is the item pricing screen's case/each switch: checking each edits the
 * item's each (break case) line, checking case its case line, and the screen is shown again for
 * it. Kind 2 keeps the reason checked in the item reason sheet; kind 4 shows the inventory item
 * screen's line again for the checked unit; kind 5 is a price book row's
 * case/each switch (see there).
 */
public final class GroupCheckedChangeListener implements RadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public GroupCheckedChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0: {
                // The general settings' receipt size: the checked size's LabelSize ordinal is kept as
                // "receipt_size", which the settings screen shows and the receipt print dialog
                // starts from (rb_receipt_size_3 is LABEL_SIZE_3, the other LABEL_SIZE_2).
                com.priverel.fragments.GeneralSettingsFragment fragment = (com.priverel.fragments.GeneralSettingsFragment) this.owner;
                app.barcode.LabelSize size = checkedId == R.id.rb_receipt_size_3 ? app.barcode.LabelSize.LABEL_SIZE_3 : app.barcode.LabelSize.LABEL_SIZE_2;
                fragment.getViewModel().prefs.changes.edit().putInt("receipt_size", size.ordinal()).apply();
                return;
            }
            case 1: {
                PricebookItemPricingFragment fragment = (PricebookItemPricingFragment) this.owner;
                fragment.getViewModel().isEditing = checkedId == R.id.rb_each;
                fragment.refreshUi();
                return;
            }
            case 2: {
                // the item reason sheet's reasons; each button carries its reason
                // (code, name) as its tag, and the checked one's code is kept for the select button.
                android.view.View checked = group.findViewById(checkedId);
                Object tag = checked != null ? checked.getTag() : null;
                ((app.dialog.ItemReasonDialog) this.owner).getViewModel().selectedReason =
                        tag instanceof kotlin.Pair ? (String) ((kotlin.Pair) tag).getFirst() : null;
                return;
            }
            case 4: {
                // The inventory item screen's each/case switch: the line is shown again for the
                // checked unit (its cost, shipped and counted quantities and total).
                com.priverel.activity.InventoryItemDetailsActivity screen = (com.priverel.activity.InventoryItemDetailsActivity) this.owner;
                screen.onItemChanged(screen.getViewModel().selectedItem);
                return;
            }
            case 5: {
                // a price book row's case/each switch (PriceBookItemBinding.selectCheckBox is
                // rg_each_case_switch). A change the user made moves the row to the other unit's
                // line: its picker, prices and quantities are bound again. The bind's own check()
                // (same unit) and one-unit items, which can't switch, change nothing here.
                app.adapters.PriceBookViewHolder holder = (app.adapters.PriceBookViewHolder) this.owner;
                app.entity.PricebookItemEntity item = holder.pricebookItem;
                boolean each = checkedId == R.id.rb_each;
                if (item == null || item.isUnitSizeOneFullCase() || each == holder.useRetailPrice) {
                    return;
                }
                holder.useRetailPrice = each;
                app.ui.binding.PriceBookItemBinding binding = holder.binding;
                app.adapters.PriceBookRows.bindPicker(binding.snpItemQuantity, each, item, holder.resolver, holder.entityHolder);
                app.adapters.PriceBookViewHolder.bindPrices(binding.tvItemCost, binding.tvItemOldCost, item, binding.tvItemType, each);
                holder.bindDetails();
                holder.bindQuantities();
                holder.bindRetailPrice();
                return;
            }
            default:
                throw new IllegalStateException("GroupCheckedChangeListener kind " + this.kind + " is not written");
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        throw new IllegalStateException("GroupCheckedChangeListener kind " + this.kind + " is not written");
    }
}
