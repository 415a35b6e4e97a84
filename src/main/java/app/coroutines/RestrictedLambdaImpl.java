/*
 * Suspend lambda for restricted suspension, with the same completion-dependent toString as
 * LambdaImpl but a fixed arity.
 */
package app.coroutines;

import coroutines.Continuation;

import runtime.FunctionWithArity;
import runtime.LambdaRenderer;
import kotlin.jvm.internal.Intrinsics;
import runtime.ReflectionSupport;

public abstract class RestrictedLambdaImpl extends RestrictedContinuationImpl implements FunctionWithArity {
    public final int arity;

    public RestrictedLambdaImpl(Continuation completion) {
        super(completion);
        // Fixed at two for every subclass; getArity returns it unchanged.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion the object is the lambda itself, so LambdaRenderer produces its
        // text.
        if (getCompletion() != null) {
            return super.toString();
        }
        ReflectionSupport.factory.getClass();
        String rendered = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
