package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * A screen fragment's back press, by kind. Kind 9 (the KDC tutorial list, the only one passed)
 * keeps no state of its own to close: the press goes on to the default handling (the navigation
 * graph's back stack, then the activity), and the callback stays in place for the next press.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public BackPressedCallback(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.kind) {
            case 9:
                // Steps aside for this press only, so the next one reaches it again.
                setEnabled(false);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                return;
            default:
                throw new IllegalStateException("BackPressedCallback kind " + this.kind + " is not written");
        }
    }
}
