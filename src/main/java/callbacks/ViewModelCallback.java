package callbacks;

import app.badge.SelectionListener;
import app.inventory4.ReceivingViewModel;
import app.ui2.ActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * ActionLambda under the name the list screens hand their view models' source callbacks by: the
 * same callback, chosen by the same kind (10 the inventories list's stored inventories, 13 the par
 * graph's item summary); and, as a SelectionListener, kind 29: the new items list's category
 * selection (its view model's callbackHolder).
 */
public final class ViewModelCallback extends Lambda implements Function1, SelectionListener {
    public final ActionLambda callback;

    public final int kind;
    public final Object captured;

    public ViewModelCallback(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
        this.callback = new ActionLambda(kind, captured);
    }

    @Override
    public final Object invoke(Object value) {
        return this.callback.invoke(value);
    }

    /** Kind 29: the chosen category (-2 for all) of the new items list's view model. */
    @Override
    public final void onItemSelected(long itemId) {
        ((ReceivingViewModel) this.captured).selectCategory(itemId);
    }
}
