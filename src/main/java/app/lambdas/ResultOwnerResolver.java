package app.lambdas;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view model owner of an orders tab. Kind 27 (the only one in use, from SubmittedOrdersFragment)
 * gives the tab's parent fragment, so the submitted tab shares its PickUpViewModel with the other
 * orders tabs as OrderListFragment does (LoopAnimationLambda 1).
 */
public final class ResultOwnerResolver extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ResultOwnerResolver(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 27) {
            return this.fragment.requireParentFragment();
        }
        throw new IllegalStateException("ResultOwnerResolver kind " + this.kind + " not written");
    }
}
