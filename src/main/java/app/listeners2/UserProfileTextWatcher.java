/*
 * Reacts to edits in the user profile form fields by calling the activity's static
 * onFormTextChanged after each change. The option picks a branch, but every branch (0, 1 and any
 * other value) makes the same call, so the option has no effect on behaviour. The before-change
 * and during-change callbacks do nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import com.priverel.activity.UserProfileActivity;

public final class UserProfileTextWatcher implements TextWatcher {

    public final /* synthetic */ int option;
    public final /* synthetic */ UserProfileActivity activity;

    public /* synthetic */ UserProfileTextWatcher(UserProfileActivity activity, int i) {
        this.option = i;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        UserProfileActivity activity = this.activity;
        switch (this.option) {
            case 0:
                UserProfileActivity.onFormTextChanged(activity);
                return;
            case 1:
                UserProfileActivity.onFormTextChanged(activity);
                return;
            default:
                UserProfileActivity.onFormTextChanged(activity);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.option) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.option) {
        }
    }
}
