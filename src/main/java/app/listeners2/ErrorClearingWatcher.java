/*
 * Clears the error message on one TextInputLayout of a settings form whenever its text changes.
 * Only onTextChanged does any work. It calls clearError, which picks the layout by kind:
 * fifthSwitch for kind 0 and fourthSwitch for every other kind. afterTextChanged and
 * beforeTextChanged return without acting in every case. The four private noop methods are not
 * called from inside this class.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import app.badge.TextChangeWatcher;
import app.ui.binding.SettingsFormBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.activity.LoginActivity;

public final class ErrorClearingWatcher implements TextChangeWatcher {
    /**
     * 0 selects fifthSwitch; any other value selects fourthSwitch.
     */
    public final int kind;
    /**
     * Form binding whose chosen layout loses its error on each change.
     */
    public final SettingsFormBinding binding;

    public ErrorClearingWatcher(SettingsFormBinding settingsFormBinding, int i) {
        this.kind = i;
        this.binding = settingsFormBinding;
    }

    private final void noopAfterText(Editable editable) {
    }

    private final void noopAfterTextAlt(Editable editable) {
    }

    private final void noopBeforeText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noopBeforeTextAlt(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Passing null to setError removes the error text that is showing; calling it on a layout with
     * no error leaves it unchanged.
     */
    public final void clearError() {
        SettingsFormBinding settingsFormBinding = this.binding;
        switch (this.kind) {
            case 0:
                int i = LoginActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(settingsFormBinding, "$this_apply");
                ((TextInputLayout) settingsFormBinding.fifthSwitch).setError((CharSequence) null);
                return;
            default:
                int i2 = LoginActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(settingsFormBinding, "$this_apply");
                ((TextInputLayout) settingsFormBinding.fourthSwitch).setError((CharSequence) null);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Both branches make the same call, so the error is cleared on every change, including
        // deletions that leave the field empty.
        switch (this.kind) {
            case 0:
                clearError();
                return;
            default:
                clearError();
                return;
        }
    }
}
