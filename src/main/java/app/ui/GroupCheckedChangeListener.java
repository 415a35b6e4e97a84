package app.ui;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.priverel.coremark.R;

import app.pricebook.PricebookItemPricingFragment;

/**
 * One checked-change listener class serves several owners, with kind choosing the owner type and
 * what a change does. Kind 1 is the item pricing screen's case/each switch: checking each edits the
 * item's each (break case) line, checking case its case line, and the screen is shown again for
 * it. Kinds 2 (ItemReasonDialog's override reasons) and 5 (a price book row's select box) are not
 * written: their callers don't tell what they do.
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
            case 1: {
                PricebookItemPricingFragment fragment = (PricebookItemPricingFragment) this.owner;
                fragment.getViewModel().isEditing = checkedId == R.id.rb_each;
                fragment.refreshUi();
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
