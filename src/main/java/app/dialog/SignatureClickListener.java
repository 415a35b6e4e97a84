/*
 * Click listener for SignatureDialog: kind 0 wipes the signature pad, any other kind validates and
 * submits the entered name and signature. Submission trims the name, sets an error on the name
 * field if it is empty and shows a toast if the pad is empty. Otherwise, when the dialog has a
 * callback, it hides the keyboard, writes the name and a monochrome PNG of the signature onto the
 * order held by the callback's action and calls proceed on that action. The callback is then set
 * to null, so a later press writes nothing.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;
import com.priverel.signaturepad.MonochromeSignaturePad;
import actions.BaseAction;
import de.TaggedHandler;
import app.db.helpers.AppUtils;
import app.order3.OrderEntity;
import app.order.WorkflowStep;
import app.ui.binding.FlyerViewBindings;

public final class SignatureClickListener implements View.OnClickListener {
    public final int kind;
    public final SignatureDialog owner;

    public SignatureClickListener(SignatureDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SignatureDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                FlyerViewBindings binding = dialog.binding;
                // A null binding throws Kotlin's UninitializedPropertyAccessException; the throw
                // null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding's pager view must be a MonochromeSignaturePad, or the cast throws
                // ClassCastException.
                SignaturePad signaturePad = (MonochromeSignaturePad)binding.pager;
                // clear() also sets the pad's edit state, which the decompiled `E = true` set.
                signaturePad.clear();
                return;
            }
            default: {
                SignatureDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                FlyerViewBindings binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns null text into the four-letter string "null", which then
                // counts as a non-empty name.
                String rawName = String.valueOf(((TextInputEditText)binding.switchRight).getText());
                // strip characters up to ' ' from both ends of the name
                int end = rawName.length() - 1;
                boolean startFound = false;
                int start = 0;
                // The loop first moves start past leading blanks, then, once a non-blank character
                // is found, moves end back past trailing ones; "  Ann \t" ends with start 2 and
                // end 4, giving "Ann".
                while(start <= end) {
                    // Comparing with 0x20 treats the space and every control character below it,
                    // such as tab and newline, as blank.
                    boolean isBlank = Intrinsics.compare(rawName.charAt((startFound ? end : start)), 0x20) <= 0;
                    if(startFound) {
                        if(!isBlank) {
                            break;
                        }
                        --end;
                    }
                    else if(isBlank) {
                        ++start;
                    }
                    else {
                        startFound = true;
                    }
                }
                // Empty or all-blank input leaves start at end + 1, so the result is the empty
                // string.
                String fullName = rawName.subSequence(start, end + 1).toString();
                FlyerViewBindings currentBinding = dialog.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if(TextUtils.isEmpty(fullName)) {
                    String errorMessage = dialog.getString(R.string.msg_empty_full_name);
                    ((TextInputLayout)currentBinding.tabLayout).setError(errorMessage);
                    // Returning here keeps the callback set, so the user can correct the name and
                    // press again.
                    return;
                }
                MonochromeSignaturePad signaturePad = (MonochromeSignaturePad)currentBinding.pager;
                // When the pad is empty, a toast shows and the click returns before callback is cleared,
                // so the user can sign and press again.
                if(signaturePad.isEmpty()) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(dialog.getActivity(), dialog.getString(R.string.msg_empty_signature), 0).show();
                    return;
                }
                TaggedHandler callback = dialog.callback;
                // With no callback nothing is hidden, saved or proceeded, yet the callback is
                // still set to null below.
                if(callback != null) {
                    FragmentActivity activity = dialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AppUtils.hideKeyboard(activity);
                    byte[] signaturePng = signaturePad.getMonochromePng();
                    Intrinsics.checkNotNullExpressionValue(signaturePng, "getMonochromePng(...)");
                    Intrinsics.checkNotNullParameter(fullName, "fullName");
                    // The callback's target must be a WorkflowStep whose action is a BaseAction,
                    // or these casts throw ClassCastException.
                    BaseAction action = (BaseAction)((WorkflowStep)callback.target).action;
                    OrderEntity order = action.callback;
                    // The name and image are stored before proceed runs, so proceed works on the
                    // filled order.
                    order.fullName = fullName;
                    order.signatureImage = signaturePng;
                    action.proceed();
                }
                // Once the callback is cleared, later presses still run the checks but reach the
                // no-callback path.
                dialog.callback = null;
            }
        }
    }
}
