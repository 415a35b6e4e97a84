/*
 * Watches window insets for the login screen and moves a MotionLayout in the activity's binding to
 * its end state while the on-screen keyboard is visible, and back to its start state when it is
 * hidden. The insets are then passed on to the stored view's own handling, so the layout reacts to
 * the keyboard without consuming the insets.
 */
package app.listeners2;

import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui.binding.SettingsFormBinding;
import com.priverel.activity.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInsetsListener implements View.OnApplyWindowInsetsListener {
    public final /* synthetic */ View view;
    public final /* synthetic */ LoginActivity activity;

    public /* synthetic */ LoginInsetsListener(View view, LoginActivity loginActivity) {
        this.view = view;
        this.activity = loginActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = LoginActivity.ZERO_VALUE;
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // The raw insets are wrapped as WindowInsetsCompat against the stored view so the keyboard
        // check can use the compat ime() type.
        if (androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view2).isVisible(androidx.core.view.WindowInsetsCompat.Type.ime())) {
            SettingsFormBinding settingsFormBinding = loginActivity.binding;
            if (settingsFormBinding != null) {
                ((MotionLayout) settingsFormBinding.thirdSwitch).transitionToEnd();
            } else {
                // An unset binding throws instead of skipping the transition; the hidden-keyboard
                // branch does the same.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SettingsFormBinding settingsFormBinding2 = loginActivity.binding;
            if (settingsFormBinding2 != null) {
                ((MotionLayout) settingsFormBinding2.thirdSwitch).transitionToStart();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Delegating to the stored view rather than the view argument keeps that view's default
        // inset handling and returns what it produced.
        return view2.onApplyWindowInsets(windowInsets);
    }
}
