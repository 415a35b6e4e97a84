/*
 * Routes three login-screen clicks to the login activity, chosen by the index given at
 * construction: 0 starts a login attempt, 1 opens the terms screen, and any other value opens
 * password recovery.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.priverel.activity.LoginActivity;
import com.priverel.activity.TermsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ LoginActivity activity;

    public /* synthetic */ LoginClickListener(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = LoginActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.attemptLogin();
                return;
            case 1:
                int i2 = LoginActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                int i3 = TermsActivity.DEFAULT_FLAG;
                Intent intent = new Intent(loginActivity, (Class<?>) TermsActivity.class);
                // Passing false under IS_ACCEPT_REQUIRED marks the terms as not needing acceptance
                // when opened from this button.
                intent.putExtra("IS_ACCEPT_REQUIRED", false);
                loginActivity.startActivity(intent);
                return;
            default:
                int i4 = LoginActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.showPasswordRecovery();
                return;
        }
    }
}
