/*
 * Collects a full name and a drawn signature in a dialog that back press and outside touches
 * cannot cancel. onCreateDialog checks for the name field, the signature pad and the name layout,
 * and binds them in FlyerViewBindings. It then wires a touch listener on the pad and focus and
 * text listeners on the name field. On pause the dialog dismisses itself and, when a callback
 * exists, tells the callback's workflow action that the dialog closed.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;
import com.priverel.signaturepad.MonochromeSignaturePad;

import de.TaggedHandler;
import app.inventory2.ActionClickListener;
import app.ui.DialogShowListener;
import app.badge.TouchActionListener;
import app.order.WorkflowStep;
import app.ui.binding.FlyerViewBindings;
import actions.BaseAction;

public final class SignatureDialog extends DialogFragment {

    /**
     * Null when built through the no-arg constructor, in which case onPause skips the close
     * notification.
     */
    public TaggedHandler callback;
    public FlyerViewBindings binding;

    public SignatureDialog() {
        this(null);
    }

    public SignatureDialog(TaggedHandler callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_signature, null, false);
        int id = R.id.et_full_name;
        TextInputEditText fullName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name);
        if (fullName != null) {
            id = R.id.signature_pad;
            MonochromeSignaturePad pad = (MonochromeSignaturePad) ViewBindings.findChildViewById(view, R.id.signature_pad);
            if (pad != null) {
                id = R.id.til_full_name;
                TextInputLayout fullNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name);
                if (fullNameLayout != null) {
                    binding = new FlyerViewBindings((LinearLayout) view, fullName, pad, fullNameLayout);
                    MaterialAlertDialogBuilder builder = DialogFactory.builder(getActivity());

                    builder.setTitle(R.string.d_title_signature);

                    // Save and Clear get no listener at build time; only Cancel is wired here,
                    // through an ActionClickListener with tag 18 that holds this fragment.
                    builder.setPositiveButton(R.string.d_btn_save, null);
                    builder.setNegativeButton(R.string.d_btn_clear, null);
                    ActionClickListener cancelListener = new ActionClickListener(18, this);
                    builder.setNeutralButton(R.string.d_btn_cancel, cancelListener);

                    // switchLeft is the inflated root LinearLayout, the first value given to the
                    // binding above.
                    builder.setView((LinearLayout) binding.switchLeft);

                    Dialog dialog = builder.create();
                    // The show listener receives this fragment with tag 9 and runs once the dialog
                    // is displayed.
                    dialog.setOnShowListener(new DialogShowListener(this, 9));

                    // Making the fragment non-cancelable blocks back and outside-touch dismissal,
                    // so the dialog closes only through its buttons or onPause.
                    setCancelable(false);

                    FlyerViewBindings signature = binding;

                    // The pad's touch listener is given both the binding and this fragment.
                    TouchActionListener lst = new TouchActionListener(signature, 1, this);
                    ((MonochromeSignaturePad) signature.pager).setOnTouchListener(lst);

                    View.OnFocusChangeListener focusListener = new SignatureNameFocusListener(this);
                    TextInputEditText fullNameInput = (TextInputEditText) signature.switchRight;
                    fullNameInput.setOnFocusChangeListener(focusListener);

                    // This watcher receives the binding rather than the fragment, with tag 7.
                    fullNameInput.addTextChangedListener(new app.ui.ScreenTextWatcher(7, signature));

                    return dialog;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        // Dismissal is requested first, then the workflow action is notified, and super.onPause
        // runs last.
        dismiss();

        // The callback target must be a WorkflowStep whose action is a BaseAction, or the casts
        // fail.
        if (callback != null) {
            ((BaseAction) ((WorkflowStep) callback.target).action).onDialogClosed();
        }

        super.onPause();
    }
}
