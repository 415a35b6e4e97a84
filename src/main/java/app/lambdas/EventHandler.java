package app.lambdas;

import app.sync2.SyncError;
import app.sync2.SyncSuccess;
import app.ui.TabLayoutFragment;
import app.ui.binding.PagerRefreshBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A sync event observer of the tab screens. Kind 24 (the pre-book tabs, TabLayoutFragment): as
 * the other tab screens' observers do (ObserverCallback 2 and 4), only a failed or successful
 * sync stops the pull-to-refresh spinner; any other event leaves it running. Events that arrive
 * while the screen has no view are ignored.
 */
public final class EventHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public EventHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 24: {
                PagerRefreshBinding binding = ((TabLayoutFragment) this.target).binding;
                if (binding != null && (event instanceof SyncError || event instanceof SyncSuccess)) {
                    binding.refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("EventHandler kind " + this.kind + " is not written");
        }
    }
}
