/*
 * Hides the soft keyboard when any editor action fires on a retail price editor field, and reports
 * the action as handled. Both types take the same path, and the action id and key event are not
 * read.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dbsetup.CipherSetup;

import app.db.helpers.AppUtils;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final EditRetailPriceFragment fragment;
    public final int type;

    public EditorActionListener(EditRetailPriceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FragmentActivity act;
        int type = this.type;
        Fragment context = this.fragment;
        switch (type) {
            case 0:
                CipherSetup sharedPool = EditRetailPriceFragment.sharedPool;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the listener works only while the editor sits in an activity.
                act = context.requireActivity();
                Intrinsics.checkNotNullExpressionValue(act, "requireActivity(...)");
                Intrinsics.checkNotNull(textView);
                AppUtils.hideKeyboardForView(act, textView);
                // Returning true marks the action consumed, so the TextView skips its own default
                // handling of it.
                return true;
            default:
                CipherSetup sharedPool2 = EditRetailPriceFragment.sharedPool;
                Intrinsics.checkNotNullParameter(context, "this$0");
                act = context.requireActivity();
                Intrinsics.checkNotNullExpressionValue(act, "requireActivity(...)");
                Intrinsics.checkNotNull(textView);
                AppUtils.hideKeyboardForView(act, textView);
                return true;
        }
    }
}
