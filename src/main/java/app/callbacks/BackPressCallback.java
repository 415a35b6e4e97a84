package app.callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.fragments.FlyerDetailsFragment;
import com.priverel.fragments.FlyerOrderPreviewFragment;
import com.priverel.fragments.FlyerSetsFragment;

import app.ui.DetailsClickListener;

/**
 * The back press of a screen fragment, chosen by kind: a delivery check-in closes as its toolbar's
 * up button does (2), a flyer or its sets first ask about changed quantities (4, 7), a flyer set's
 * order preview saves and returns (6). The other kinds (3, 5, 8, 10) leave the back press to the
 * activity's own handling.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public BackPressCallback(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
                new DetailsClickListener((DeliveryCheckInDetailsFragment) fragment, 1).onClick(null);
                return;
            case 4:
                ((FlyerDetailsFragment) fragment).handleBack();
                return;
            case 6:
                ((FlyerOrderPreviewFragment) fragment).saveAndExit();
                return;
            case 7:
                ((FlyerSetsFragment) fragment).showChangedSetsOrFinish();
                return;
            default:
                // This callback steps aside and the press goes on to the next handler.
                setEnabled(false);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
