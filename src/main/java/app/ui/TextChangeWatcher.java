/*
 * One text watcher class serves four inputs, and the int kind picks which one. Only onTextChanged
 * does work, and every kind delegates to handleTextChange. Kind 0 filters the credit
 * reconciliation search, or sends code 205 when the box is empty. Kinds 1 and 2 clear the error on
 * a password or sync point field. Every other kind keeps the print tag quantity valid and
 * dispatches it to the view model.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import android.text.TextWatcher;
import app.dialog.PasswordChangedDialogFragment;
import app.dialog.SyncPointDialog;
import app.filter.TextSearchFilter;
import app.inventory4.ChangeMixNMatch;
import app.inventory4.ItemListViewModel;
import app.ui.binding.PrintTagBinding;
import com.priverel.activity.PrintTagActivity;

public final class TextChangeWatcher implements app.badge.TextChangeWatcher {
    public final int kind;
    /**
     * Cast to the screen type for kind on every change, so its runtime type must match.
     */
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void afterSearchTextChanged(Editable editable) {
    }

    private final void afterPasswordTextChanged(Editable editable) {
    }

    private final void afterSyncPointTextChanged(Editable editable) {
    }

    private final void afterQuantityTextChanged(Editable editable) {
    }

    private final void beforeSearchTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforePasswordTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeSyncPointTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeQuantityTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    /**
     * Does nothing for any kind; all handling runs from onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
        }
    }

    /**
     * Does nothing for any kind, like afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
        }
    }

    /**
     * Reads the current text from the target's own views, not from the callback arguments, so it
     * always sees the full value after the edit.
     */
    public final void handleTextChange() {
        ItemListViewModel itemListViewModel;
        SearchTab searchTab;
        switch (this.kind) {
            case 0:
                searchTab = CreditReconciliationFragment.COMPANION;
                CreditReconciliationFragment creditReconciliationFragment = (CreditReconciliationFragment) this.target;
                Intrinsics.checkNotNullParameter(creditReconciliationFragment, "this$0");
                // An empty box sends repository code 205 instead of applying a filter with an
                // empty string.
                if (TextUtils.isEmpty(((EditText) creditReconciliationFragment.getBinding().search.input).getText())) {
                    itemListViewModel = creditReconciliationFragment.getViewModel();
                    itemListViewModel.repository.sendCode(205);
                    return;
                }
                ItemListViewModel searchViewModel = creditReconciliationFragment.getViewModel();
                // The filter is rebuilt from the whole current text on every keystroke.
                TextSearchFilter textSearchFilter = new TextSearchFilter(((EditText) creditReconciliationFragment.getBinding().search.input).getText().toString());
                searchViewModel.repository.applyFilter(textSearchFilter);
                return;
            // Any edit clears the error shown under the password field, so the error goes away as
            // soon as the user retypes.
            case 1:
                ((PasswordChangedDialogFragment) this.target).passwordLayout.setError((CharSequence) null);
                return;
            // Same error clearing for the sync point field.
            case 2:
                ((SyncPointDialog) this.target).syncPointLayout.setError((CharSequence) null);
                return;
            // Any kind above 2, or any negative kind, is treated as the print tag quantity field.
            default:
                PrintTagActivity activity = (PrintTagActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PrintTagBinding printTagBinding = activity.binding;
                if (printTagBinding != null) {
                    String valueOf = String.valueOf(((AppCompatEditText) printTagBinding.quantityInput).getText());
                    Integer quantity = StringsKt.toIntOrNull(valueOf);
                    // An empty value or any value equal to zero is replaced by "1". Selecting that
                    // single character lets the next keystroke overwrite it.
                    if (valueOf.length() == 0 || (quantity != null && quantity.intValue() == 0)) {
                        // setText triggers this watcher again. That second pass reads "1" and
                        // dispatches ChangeMixNMatch(1).
                        PrintTagBinding printTagBinding2 = activity.binding;
                        if (printTagBinding2 != null) {
                            ((AppCompatEditText) printTagBinding2.quantityInput).setText("1");
                            PrintTagBinding printTagBinding3 = activity.binding;
                            if (printTagBinding3 != null) {
                                ((AppCompatEditText) printTagBinding3.quantityInput).setSelection(0, 1);
                                return;
                            } else {
                                // A null binding throws UninitializedPropertyAccessException.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // A value that is not an int, such as non-digits or a number beyond the
                        // int range, is not dispatched.
                        if (quantity != null) {
                            // For example, "12" dispatches ChangeMixNMatch(12), and "-3" parses
                            // and dispatches -3.
                            activity.getViewModel().dispatch(new ChangeMixNMatch(quantity.intValue()));
                        }
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                handleTextChange();
                return;
            case 1:
                handleTextChange();
                return;
            case 2:
                handleTextChange();
                return;
            default:
                handleTextChange();
                return;
        }
    }
}
