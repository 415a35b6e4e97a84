package app.dialog;

import android.view.View;

import app.db.helpers.AppUtils;

/**
 * The signature dialog's full name field: when it loses focus the keyboard goes, as a touch on the
 * pad hides it (TouchActionListener 1). R8 had merged it into
 * com.google.android.material.datepicker.j_2 (kind 3), which the code no longer names.
 */
public final class SignatureNameFocusListener implements View.OnFocusChangeListener {
    public final SignatureDialog dialog;

    public SignatureNameFocusListener(SignatureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && dialog.getActivity() != null) {
            AppUtils.hideKeyboardForView(dialog.requireActivity(), view);
        }
    }
}
