package app.ui;

import android.content.Context;
import android.content.Intent;

import com.priverel.activity.devModeUI.DeveloperMenuActivity;
import com.priverel.fragments.GeneralSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the AuthorizationDialog of the general settings accepts the password: opens the
 * developer menu from the fragment's activity. kind is kept as callers pass it (only 0 is made).
 */
public final class AuthorizationCallback implements Function0<Unit> {
    public final GeneralSettingsFragment fragment;
    public final int kind;

    public AuthorizationCallback(GeneralSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Context context = fragment.requireActivity();
        context.startActivity(new Intent(context, DeveloperMenuActivity.class));
        return Unit.INSTANCE;
    }
}
