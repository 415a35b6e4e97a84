package app.navigation;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press of a full-screen activity that has no back stack of its own (kind 12: the YouTube
 * player): the activity closes.
 */
public final class OnBackCallback extends OnBackPressedCallback {

    public final int kind;
    public final Activity activity;

    public OnBackCallback(int kind, Activity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
