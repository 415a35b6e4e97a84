package app.badge;

/**
 * Holds the state of BadgeViewModel.loadDrawerState across its suspension points.
 */
public final class ViewModelContinuation extends el.c_2 {
    public androidx.lifecycle.o0_2 liveData;
    public Object result;
    public String tag;
    public boolean started;
    public BadgeViewModel owner;
    public int label;
    public final BadgeViewModel viewModel;

    public ViewModelContinuation(BadgeViewModel badgeViewModel, cl.d_2 continuation) {
        super(continuation);
        this.viewModel = badgeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadDrawerState with this object so it resumes at label.
        return BadgeViewModel.loadDrawerState(this.viewModel, this);
    }
}
