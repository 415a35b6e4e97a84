package app.pricebook;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The item pricing screen's view model factory producer: kind 0 gives the hosting activity's
 * default factory (as FragmentViewModelProviderLambda's variant 0), so the screen shares the
 * item's view model with its activity.
 */
public final class ControllerOwner extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ControllerOwner(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                throw new IllegalStateException("ControllerOwner kind " + this.kind + " is not written");
        }
    }
}
