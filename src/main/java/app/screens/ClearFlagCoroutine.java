/*
 * Runs ClearFlagCoroutineKt.ClearFlagCoroutine over the captured sheet state and flag as a
 * two-argument coroutine lambda. create copies both into a new instance bound to the given
 * continuation, invoke builds one and starts it at once, and invokeSuspend makes the call a single
 * time.
 */
package app.screens;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that ScopeLaunchAction launches: runs ClearFlagCoroutine (ClearFlagCoroutine.kt) over the
 * sheet and its flag.
 */
public final class ClearFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState sheetState;
    public final MutableState state;
    /**
     * label 0 means the call has not yet been made; once it is 1, a resumption skips the call and
     * returns Unit.
     */
    public int label;

    public ClearFlagCoroutine(SheetState sheetState, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearFlagCoroutine(this.sheetState, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope, so only the continuation matters here.
        return ((ClearFlagCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // throwOnFailure rethrows a failure handed in on resumption, so an exception from the
        // suspended call reaches the caller.
        ResultKt.throwOnFailure($result);
        if (this.label == 0) {
            this.label = 1;
            Object result = ClearFlagCoroutineKt.ClearFlagCoroutine(this.sheetState, this.state, this);
            // COROUTINE_SUSPENDED is returned as is so the caller suspends; the later resume finds
            // label 1.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
