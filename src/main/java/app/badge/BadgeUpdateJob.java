package app.badge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the price book drawer when the screen is created (launched in the drawer's scope). The
 * drawer counts as first started when the screen was opened from sign-in with no pending action
 * (an order, invoices, a delivery or a location to open).
 */
public final class BadgeUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BadgeViewModel viewModel;
    public final boolean hasPendingAction;
    public final boolean isFromLogin;

    public BadgeUpdateJob(BadgeViewModel viewModel, boolean hasPendingAction, boolean isFromLogin, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.hasPendingAction = hasPendingAction;
        this.isFromLogin = isFromLogin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BadgeUpdateJob(this.viewModel, this.hasPendingAction, this.isFromLogin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BadgeUpdateJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.loadDrawerState(this.isFromLogin && !this.hasPendingAction);
        return Unit.INSTANCE;
    }
}
