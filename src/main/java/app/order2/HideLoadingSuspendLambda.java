package app.order2;

import app.coroutines.LambdaImpl;

import coroutines.Resumable;

import functions.TwoArgFunction;

import results.ResultUtils;

import tasks.TaskScope;

import values.UnitValue;

/**
 * Coroutine body that hides the hint area.
 */
public final class HideLoadingSuspendLambda extends LambdaImpl implements TwoArgFunction {
    public final OrderAttributesFragment fragment;

    public HideLoadingSuspendLambda(OrderAttributesFragment orderAttributesFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = orderAttributesFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // A fresh instance per continuation, keeping the same fragment.
        return new HideLoadingSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier result is rethrown before the hint area is touched.
        ResultUtils.throwOnFailure(obj);
        this.fragment.setHintAreaVisible(false);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideLoadingSuspendLambda lambda = (HideLoadingSuspendLambda) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body at once with Unit; its return value is ignored.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
