package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.priverel.activity.PrintTagActivity;

import app.crypto.CipherSetup;

import app.ui.binding.PriceFieldBinding;
import app.ui.binding.PrintTagBinding;

import app.inventory4.ChangeMixNMatch;

/**
 * The roles of first and second depend on type. Types 0 and 1 expect the fragment and a
 * PriceFieldBinding. Other types expect a PrintTagBinding and a PrintTagActivity. A wrong pairing
 * fails on the cast.
 */
public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final Object second;
    public final Object first;
    public final int type;

    public FocusChangeListener2(Object o, int type, Object obj) {
        this.type = type;
        this.first = o;
        this.second = obj;
    }

    @Override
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
            default:
                PrintTagBinding printTagBinding = (PrintTagBinding) owner;
                Intrinsics.checkNotNullParameter(printTagBinding, "$this_apply");
                PrintTagActivity printTagActivity = (PrintTagActivity) obj;
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                if (!z) {
                    String s2 = String.valueOf(
                            ((AppCompatEditText) printTagBinding.quantityInput).getText());
                    // Leaving the quantity field with exactly "0" posts ChangeMixNMatch(1). Text
                    // such as "00" or "" does not.
                    if (Intrinsics.areEqual(s2, "0")) {
                        printTagActivity.getActionState()
                                .j(new ChangeMixNMatch(1));
                    }
                }
                break;
        }
    }
}
