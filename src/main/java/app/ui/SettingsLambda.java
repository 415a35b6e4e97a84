/*
 * Zero-argument action for GeneralSettingsFragment. Kind 0 opens DeveloperMenuActivity, and any
 * other kind shows SyncPointDialog on the hosting activity's fragment manager under a fixed tag.
 * Both return Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.priverel.activity.devModeUI.DeveloperMenuActivity;
import com.priverel.fragments.GeneralSettingsFragment;

import app.dialog.SyncPointDialog;

public final class SettingsLambda extends Lambda implements Function0 {

    // selects which action c runs
    public final int kind;
    public final GeneralSettingsFragment fragment;

    public SettingsLambda(GeneralSettingsFragment generalSettingsFragment, int n) {
        super(0);
        this.kind = n;
        this.fragment = generalSettingsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Fragment generalSettingsFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int flag = DeveloperMenuActivity.DEFAULT_FLAG;
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so invoke must run while it is.
                    Activity activity = generalSettingsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    activity.startActivity(new Intent(activity, DeveloperMenuActivity.class));
                    return unit;
                }
            default:
                // The dialog goes to the activity's support fragment manager, not the fragment's
                // child manager, so it is shown at activity level.
                new SyncPointDialog().show(generalSettingsFragment.requireActivity().getSupportFragmentManager(), "SyncPointDialogFragment");
                return unit;
        }
    }
}
