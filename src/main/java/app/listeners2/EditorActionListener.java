/*
 * Handles the keyboard action key for text fields on two screens, with behaviour picked by an
 * integer kind. Kinds 0 and 1 cast the held binding to PrintTagBinding and the owner to
 * PrintTagActivity. On the Done action they take focus from one field, hand it to the root layout
 * and hide the keyboard. Any other kind treats them as a FlyerItemBinding and an AddNewItemDialog,
 * and on the Next action it either clicks the action button or hides the keyboard. The kind must
 * match the types passed in, or the casts fail with ClassCastException.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.db.helpers.AppUtils;
import app.dialog.AddNewItemDialog;
import app.ui.binding.FlyerItemBinding;
import app.ui.binding.PrintTagBinding;
import com.priverel.activity.PrintTagActivity;
import com.priverel.utils.ui.ClearFocusEditText;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * 0 works on the print tag editText field, 1 on the etSrp field, and any other value on the
     * flyer item dialog.
     */
    public final int kind;
    /**
     * Binding whose views are acted on; its runtime class must agree with kind.
     */
    public final androidx.viewbinding.ViewBinding target;
    /**
     * Either the PrintTagActivity or the AddNewItemDialog, again decided by kind.
     */
    public final Object owner;

    public EditorActionListener(androidx.viewbinding.ViewBinding viewBinding, Object obj, int i) {
        this.kind = i;
        this.target = viewBinding;
        this.owner = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the default branch can set this; both print tag cases always return false.
        boolean z = false;
        Object obj = this.owner;
        androidx.viewbinding.ViewBinding viewBinding = this.target;
        switch (this.kind) {
            case 0:
                PrintTagBinding printTagBinding = (PrintTagBinding) viewBinding;
                Intrinsics.checkNotNullParameter(printTagBinding, "$this_apply");
                PrintTagActivity printTagActivity = (PrintTagActivity) obj;
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE; any other action passes through without
                // changes.
                if (i == 6) {
                    ((AppCompatEditText) printTagBinding.editText).clearFocus();
                    // The activity's binding is read here in addition to the binding captured in
                    // this listener, and a null value throws Kotlin's
                    // UninitializedPropertyAccessException.
                    PrintTagBinding printTagBinding2 = printTagActivity.binding;
                    if (printTagBinding2 != null) {
                        ((RelativeLayout) printTagBinding2.root).requestFocus();
                        // Read again to get the root passed to hideKeyboardForView; each read
                        // makes its own null check.
                        PrintTagBinding printTagBinding3 = printTagActivity.binding;
                        if (printTagBinding3 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) printTagBinding3.root;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                            AppUtils.hideKeyboardForView(printTagActivity, relativeLayout);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Returning false reports the action as not consumed, so the system's default Done
                // handling still runs after focus has moved.
                return false;
            case 1:
                PrintTagBinding printTagBinding4 = (PrintTagBinding) viewBinding;
                Intrinsics.checkNotNullParameter(printTagBinding4, "$this_apply");
                PrintTagActivity printTagActivity2 = (PrintTagActivity) obj;
                Intrinsics.checkNotNullParameter(printTagActivity2, "this$0");
                // Same steps as case 0, but the field that loses focus is etSrp.
                if (i == 6) {
                    ((ClearFocusEditText) printTagBinding4.etSrp).clearFocus();
                    PrintTagBinding printTagBinding5 = printTagActivity2.binding;
                    if (printTagBinding5 != null) {
                        ((RelativeLayout) printTagBinding5.root).requestFocus();
                        PrintTagBinding printTagBinding6 = printTagActivity2.binding;
                        if (printTagBinding6 != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) printTagBinding6.root;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "getRoot(...)");
                            AppUtils.hideKeyboardForView(printTagActivity2, relativeLayout2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // As in case 0, Done is never reported as consumed.
                return false;
            default:
                FlyerItemBinding flyerItemBinding = (FlyerItemBinding) viewBinding;
                Intrinsics.checkNotNullParameter(flyerItemBinding, "$this_apply");
                AddNewItemDialog addNewItemDialog = (AddNewItemDialog) obj;
                Intrinsics.checkNotNullParameter(addNewItemDialog, "this$0");
                // 5 is EditorInfo.IME_ACTION_NEXT; only that action is handled, and it is always
                // consumed.
                if (i == 5) {
                    Button button = (Button) flyerItemBinding.actionButton;
                    // A disabled button is not clicked; the keyboard is hidden for the dialog's
                    // host activity instead.
                    if (button.isEnabled()) {
                        button.performClick();
                    } else {
                        // requireActivity throws IllegalStateException if the dialog is not
                        // attached to an activity when Next is pressed.
                        FragmentActivity requireActivity = addNewItemDialog.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AppUtils.hideKeyboard(requireActivity);
                    }
                    // True marks Next as consumed in both sub-cases, so the default Next handling
                    // does not also run.
                    z = true;
                }
                return z;
        }
    }
}
