package lambdas;

import app.lambdas.DispatchLambda2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * DispatchLambda2 under the name the single-item graph screen observes the graphs pager's current
 * tab by: the same callback, chosen by the same kind (22: when the tab of the screen's data type,
 * critical or par, is shown, the chart's pair is flagged so that it draws).
 */
public final class DataTypeCallback extends Lambda implements Function1 {
    public final DispatchLambda2 callback;

    public DataTypeCallback(Object target, int kind, Object argument) {
        super(1);
        this.callback = new DispatchLambda2(target, kind, argument);
    }

    @Override
    public final Object invoke(Object value) {
        return this.callback.invoke(value);
    }
}
