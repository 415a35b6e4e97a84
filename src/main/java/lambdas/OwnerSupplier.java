package lambdas;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer that the single-item graph screen (SingleItemGraphFragment, a page of the
 * order graphs pager) builds its order view model's owner by. Kind 26 (the only one it passes):
 * the page's parent, the graphs pager (com.priverel.fragments.GraphsFragment), whose view model
 * holds the selected order and the current tab, as the pager's other pages share it
 * (AbstractCountGraphFragment through FlyerLazyFactory 16, app.ui.GraphsFragment through 23); the
 * page reads the order from it and nothing else sets it.
 */
public final class OwnerSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Fragment owner;

    public OwnerSupplier(int kind, Fragment owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 26) {
            return this.owner.requireParentFragment();
        }
        throw new IllegalStateException("OwnerSupplier kind " + this.kind);
    }
}
