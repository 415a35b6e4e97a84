package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.priverel.activity.PrintTagActivity;

import app.ui.binding.PrintTagBinding;

import app.inventory4.ChangeMixNMatch;

/**
 * The roles of first and second depend on type. Types 0 and 1 expect the fragment and a
 * PriceFieldBinding. Other types expect a PrintTagBinding and a PrintTagActivity. A wrong pairing
 * fails on the cast.
 * Types 0 and 1 sit in FocusChangeListener2Copy: no file passes them (only PrintTagActivity, with 2).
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
                        printTagActivity.getViewModel()
                                .dispatch(new ChangeMixNMatch(1));
                    }
                }
                break;
        }
    }
}
