/*
 * Suspend state for BadgeViewModel.loadDrawerState. invokeSuspend stores the resumed result here,
 * flags label and calls loadDrawerState again with this same continuation, so that method carries
 * on from the state kept in these fields.
 */
package app.badge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends ContinuationImpl {
    public androidx.lifecycle.o0_2 liveData;
    public Object result;
    public String tag;
    public boolean started;
    public BadgeViewModel owner;
    public int label;
    public final BadgeViewModel viewModel;

    public ViewModelContinuation(BadgeViewModel badgeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = badgeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return BadgeViewModel.loadDrawerState(this.viewModel, this);
    }
}
