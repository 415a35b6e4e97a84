/*
 * Clears the error state of one text input layout on a settings form each time its text changes.
 * An option value chosen at construction selects the layout: 0 targets the email layout and any
 * other value targets the phone layout. The before-change and during-change callbacks do nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.SettingsFormBinding;
import com.google.android.material.textfield.TextInputLayout;

public final class InputErrorClearWatcher implements TextWatcher {

    /**
     * Read on every afterTextChanged call and fixed for the life of the watcher.
     */
    public final /* synthetic */ int option;
    public final /* synthetic */ SettingsFormBinding binding;

    public /* synthetic */ InputErrorClearWatcher(SettingsFormBinding settingsFormBinding, int i) {
        this.option = i;
        this.binding = settingsFormBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SettingsFormBinding settingsFormBinding = this.binding;
        switch (this.option) {
            case 0:
                ((TextInputLayout) settingsFormBinding.emailInputLayout).setErrorEnabled(false);
                return;
            default:
                ((TextInputLayout) settingsFormBinding.phoneInputLayout).setErrorEnabled(false);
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
