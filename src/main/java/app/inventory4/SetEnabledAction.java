package app.inventory4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that sets OrderListViewModel's loading flag.
 */
public final class SetEnabledAction extends Lambda implements Function0 {
    public final int variant;
    public final OrderListViewModel viewModel;

    public SetEnabledAction(OrderListViewModel viewModel, int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    // Variant 0 switches loading on, every other variant switches it off.
    @Override
    public final Object invoke() {
        // Only 0 turns loading on. 1, 2 and any unknown value all turn it off.
        switch (this.variant) {
            case 0:
                this.viewModel.loading.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loading.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.loading.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.viewModel.loading.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /** invoke() under the name the price book's update check (ConnectionCheckTask) runs it by. */
    public final void run() {
        invoke();
    }
}
