package app.order;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Variants 0 (a product action's checked flag) and 2 (Material's chip group check handling) of
 * CheckedChangeListener, moved out unchanged: no file creates the listener with either. This file
 * stays pending.
 */
final class CheckedChangeListenerCopy {
    public int variant;
    public Object target;

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                ((actions.ProductAction) ((app.inventory2.OrderAction) this.target).action).productInfo.checked = z;
                return;
            case 2: {
                Chip chip = (Chip) this.target;
                com.google.android.material.internal.g_2 groupListener = chip.L;
                if (groupListener != null) {
                    com.google.android.material.internal.a_2 group = (com.google.android.material.internal.a_2) ((com.google.android.material.bottomappbar.b) groupListener).s;
                    // The group is refreshed only when its check or uncheck call returns true.
                    if (z ? group.c(chip) : group.i(chip, group.s)) {
                        group.h();
                    }
                }
                // The chip's own listener gets the change whether or not a group listener is set.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.K;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            }
        }
    }
}
