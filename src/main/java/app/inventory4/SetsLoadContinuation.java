/*
 * Coroutine body that records a list of sets on a FlyerViewModel and announces it. invoke builds a
 * fresh copy bound to the given continuation and runs its body at once. The body has no suspension
 * point, so it finishes within that call.
 */
package app.inventory4;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;







public final class SetsLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlyerViewModel viewModel;
    public final List sets;

    public SetsLoadContinuation(FlyerViewModel flyerViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = flyerViewModel;
        this.sets = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetsLoadContinuation(this.viewModel, this.sets, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        FlyerViewModel flyerViewModel = this.viewModel;
        // Stores the list before posting SetsLoaded, so observers reacting to the event already
        // see it as selectedList.
        List list = flyerViewModel.selectedList = this.sets;
        flyerViewModel.flyerLiveData.setValue(new SetsLoaded(list));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetsLoadContinuation setsLoadContinuation = (SetsLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setsLoadContinuation.invokeSuspend(unit);
        return unit;
    }
}
