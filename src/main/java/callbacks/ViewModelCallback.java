package callbacks;

import app.ui2.ActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * ActionLambda under the name the list screens hand their view models' source callbacks by: the
 * same callback, chosen by the same kind (10 the inventories list's stored inventories, 13 the par
 * graph's item summary).
 */
public final class ViewModelCallback extends Lambda implements Function1 {
    public final ActionLambda callback;

    public ViewModelCallback(int kind, Object captured) {
        super(1);
        this.callback = new ActionLambda(kind, captured);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.callback.invoke(obj);
    }
}
