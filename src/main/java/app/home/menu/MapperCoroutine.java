/*
 * Runs a BadgeUtils mapper's apply on a stored input inside a coroutine. invoke builds a fresh
 * copy bound to the given continuation and runs its body, which returns the mapped value as the
 * coroutine result.
 */
package app.home.menu;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import usecase.BadgeUtils;

public final class MapperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object input;

    public final BadgeUtils mapper;

    public MapperCoroutine(BadgeUtils mapper, Object input, Continuation completion) {
        super(2, completion);
        this.mapper = mapper;
        this.input = input;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MapperCoroutine(this.mapper, this.input, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the mapper runs.
        ResultKt.throwOnFailure(obj);
        return this.mapper.apply(this.input);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapperCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
