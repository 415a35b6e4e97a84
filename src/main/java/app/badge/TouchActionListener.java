/*
 * Serves three touch behaviours picked by mode: running a Runnable when a touch is released over a
 * TextView's end drawable, clearing focus and hiding the keyboard for a SignatureDialog's text
 * field, and launching a TextAppendCoroutine for an OrderAttributesFragment. owner and extra are
 * cast to the types each mode expects. onTouch always returns false, so the touched view still
 * receives the event.
 */
package app.badge;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textfield.TextInputEditText;

import app.db.helpers.AppUtils;
import app.dialog.SignatureDialog;
import app.order2.OrderAttributesFragment;
import app.order2.TextAppendCoroutine;
import app.ui.binding.BindingHolder;
import app.ui.binding.FlyerViewBindings;
import db.ImageNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class TouchActionListener implements View.OnTouchListener {
    public final int mode;
    public final Object owner;
    public final Object extra;

    public TouchActionListener(Object owner, int mode, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }


    public final boolean onTouch(View view, MotionEvent motion) {
        Object extra = this.extra;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                // Runs the action when the touch ends on the end drawable.
                TextView textView = (TextView) owner;
                // getCompoundDrawables returns left, top, right and bottom, so index 2 is the
                // right drawable; without one the touch is ignored.
                Drawable drawable = textView.getCompoundDrawables()[2];
                if (drawable != null && motion.getAction() == MotionEvent.ACTION_UP) {
                    int[] coords = new int[2];
                    textView.getLocationOnScreen(coords);
                    // Both the bounds and getRawX are in screen coordinates. Example: x 100 and
                    // width 400 give 500; padding 16, drawable padding 8 and icon width 24 give
                    // iconStart 452, so a release at raw x 460 runs the action.
                    int rightBound = coords[0] + textView.getWidth();
                    int iconStart = rightBound - textView.getPaddingRight()
                            - textView.getCompoundDrawablePadding()
                            - drawable.getBounds().width();

                    if (motion.getRawX() >= iconStart) {
                        ((Runnable) extra).run();
                    }
                }
                 break;
            case 1:
                FlyerViewBindings viewBinding = (FlyerViewBindings) owner;
                Intrinsics.checkNotNullParameter(viewBinding, "$this_apply");
                SignatureDialog signatureDialog = (SignatureDialog) extra;
                Intrinsics.checkNotNullParameter(signatureDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                TextInputEditText inputEditText = (TextInputEditText) viewBinding.switchRight;
                // Only a focused field is handled, so touches while it is unfocused leave the
                // keyboard alone.
                if (inputEditText.isFocused()) {
                    inputEditText.clearFocus();
                    FragmentActivity activity = signatureDialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AppUtils.hideKeyboardForView(activity, view);
                }
                break;
            default:
                ImageNavigator imageNavigator = OrderAttributesFragment.DEFAULT_LOADER;
                OrderAttributesFragment orderAttributesFragment = (OrderAttributesFragment) owner;
                Intrinsics.checkNotNullParameter(orderAttributesFragment, "this$0");
                BindingHolder bindingHolder = (BindingHolder) extra;
                Intrinsics.checkNotNullParameter(bindingHolder, "$this_apply");
                LifecycleOwner lifecycleOwner = orderAttributesFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                // Launched in the view lifecycle scope, so the coroutine is cancelled when the
                // fragment's view is destroyed; a new one starts for every touch event delivered,
                // whether down, move or up.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextAppendCoroutine(bindingHolder, null));
                 break;
        }
        return false;
    }
}
