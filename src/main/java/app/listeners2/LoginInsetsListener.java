package app.listeners2;

import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui.binding.SettingsFormBinding;
import com.priverel.activity.LoginActivity;
import ml.j_2;

/**
 * The stored view, not the one passed to the callback, is used for both the inset check and the
 * default handling.
 */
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
        j_2.f("$view", view2);
        LoginActivity loginActivity = this.activity;
        j_2.f("this$0", loginActivity);
        j_2.f("<anonymous parameter 0>", view);
        j_2.f("insets", windowInsets);
        // Every insets pass runs one of the two motion-layout calls, so the layout follows each
        // change of the checked inset type.
        if (a4.p2_2.h(view2, windowInsets).a.p(8)) {
            SettingsFormBinding settingsFormBinding = loginActivity.binding;
            if (settingsFormBinding != null) {
                ((MotionLayout) settingsFormBinding.thirdSwitch).G();
            } else {
                j_2.n("binding");
                throw null;
            }
        } else {
            SettingsFormBinding settingsFormBinding2 = loginActivity.binding;
            if (settingsFormBinding2 != null) {
                ((MotionLayout) settingsFormBinding2.thirdSwitch).H();
            } else {
                j_2.n("binding");
                throw null;
            }
        }
        // The insets still go through the view's own handling, and that result is returned.
        return view2.onApplyWindowInsets(windowInsets);
    }
}
