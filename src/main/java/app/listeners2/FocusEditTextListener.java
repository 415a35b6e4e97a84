/*
 * Handles a click by focusing one of two text fields on the print-tag screen, asking the system
 * keyboard to show for it, and sending a filter event to the activity's media filter view model.
 * The index fixed at construction chooses the branch. Index 0 targets the search field and sends
 * ChangeSrpValue. Any other value targets the input field, sends ChangeMixNMatch and then selects
 * all of that field's text.
 */
package app.listeners2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.inventory4.ChangeMixNMatch;
import app.inventory4.ChangeSrpValue;
import app.ui.binding.PrintTagBinding;
import com.priverel.activity.PrintTagActivity;
import com.priverel.utils.ui.ClearFocusEditText;
import kotlin.jvm.internal.Intrinsics;

public final class FocusEditTextListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; only 0 is tested, so every other value takes the
     * input-field branch.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ PrintTagBinding binding;
    public final /* synthetic */ PrintTagActivity activity;

    public /* synthetic */ FocusEditTextListener(PrintTagBinding printTagBinding, PrintTagActivity printTagActivity, int i) {
        this.index = i;
        this.binding = printTagBinding;
        this.activity = printTagActivity;
    }

    @Override
    public final void onClick(View view) {
        PrintTagActivity printTagActivity = this.activity;
        PrintTagBinding printTagBinding = this.binding;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(printTagBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                ClearFocusEditText clearFocusEditText = (ClearFocusEditText) printTagBinding.searchEditText;
                // Focus is requested before showSoftInput because the keyboard attaches to the
                // focused view; a null InputMethodManager only skips the keyboard, and the event
                // below is still sent.
                clearFocusEditText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) androidx.core.content.ContextCompat.getSystemService(printTagActivity, InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(clearFocusEditText, 1);
                }
                printTagActivity.getMediaFilterViewModel().onEvent(new ChangeSrpValue(0));
                return;
            default:
                Intrinsics.checkNotNullParameter(printTagBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                AppCompatEditText appCompatEditText = (AppCompatEditText) printTagBinding.inputEditText;
                appCompatEditText.requestFocus();
                InputMethodManager inputMethodManager2 = (InputMethodManager) androidx.core.content.ContextCompat.getSystemService(printTagActivity, InputMethodManager.class);
                if (inputMethodManager2 != null) {
                    inputMethodManager2.showSoftInput(appCompatEditText, 1);
                }
                printTagActivity.getMediaFilterViewModel().onEvent(new ChangeMixNMatch(1));
                // Selecting from 0 to length() highlights the whole current text, so the first
                // keystroke replaces it; for empty text the selection is an empty range at 0.
                appCompatEditText.setSelection(0, appCompatEditText.length());
                return;
        }
    }
}
