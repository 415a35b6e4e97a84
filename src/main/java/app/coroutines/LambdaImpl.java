/*
 * Base for suspend lambdas: a ContinuationImpl that reports the arity given to its constructor and
 * prints itself as a lambda.
 */
package app.coroutines;

import coroutines.Continuation;

import runtime.FunctionWithArity;
import runtime.LambdaRenderer;
import kotlin.jvm.internal.Intrinsics;
import runtime.ReflectionSupport;

public abstract class LambdaImpl extends ContinuationImpl implements FunctionWithArity {
    public final int arity;

    public LambdaImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // runtime.FunctionWithArity
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With a completion this object is a running frame and keeps the inherited text; without
        // one, LambdaRenderer renders the lambda itself.
        if (getCompletion() != null) {
            return super.toString();
        }
        ReflectionSupport.factory.getClass();
        String rendered = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
