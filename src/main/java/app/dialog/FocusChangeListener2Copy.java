package app.dialog;

import android.view.View;

import app.crypto.CipherSetup;

import app.ui.binding.PriceFieldBinding;

/**
 * Kinds 0 and 1 of FocusChangeListener2 (the retail price editor's price fields), moved out
 * unchanged with the method head they sit in, for reading: no file creates the listener with
 * either kind (only PrintTagActivity does, with kind 2), and EditRetailPriceFragment, which they
 * serve, creates none. This file stays pending.
 */
final class FocusChangeListener2Copy {
    public final Object second;
    public final Object first;
    public final int type;

    public FocusChangeListener2Copy(Object o, int type, Object obj) {
        this.type = type;
        this.first = o;
        this.second = obj;
    }

    public final void onFocusChange(View view, boolean z) {
        int type = this.type;
        Object obj = this.second;
        Object owner = this.first;
        switch (type) {
            case 0:
                CipherSetup sharedPool = EditRetailPriceFragment.sharedPool;
                EditRetailPriceFragment fragment = (EditRetailPriceFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PriceFieldBinding binding = (PriceFieldBinding) obj;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (z) {
                    // Clearing must come before the put. Reversed, the clear would wipe this
                    // field's key, and no radio would end up selected.
                    fragment.clearRadioSelection();
                    fragment.getRadioStates().put(binding.key, Boolean.TRUE);
                    fragment.restoreRadioStates();
                } else {
                    String s = String.valueOf(binding.input.getText());
                    // Only text that is exactly "-%" on leaving the field resets gross profit to
                    // 0. Any other text is left alone.
                    if (Intrinsics.areEqual(s, "-%")) {
                        fragment.updateGrossProfit(0);
                    }
                }
                break;
            case 1:
                CipherSetup sharedPool2 = EditRetailPriceFragment.sharedPool;
                EditRetailPriceFragment fragment2 = (EditRetailPriceFragment) owner;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                PriceFieldBinding binding2 = (PriceFieldBinding) obj;
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                if (z) {
                    fragment2.clearRadioSelection();
                    // Type 1 marks keyL instead of key and does nothing on focus loss.
                    fragment2.getRadioStates().put(binding2.keyL, Boolean.TRUE);
                    fragment2.restoreRadioStates();
                }
                break;
        }
    }
}
