/*
 * Wraps a no-argument callback. Invoking it runs the callback; when caseId is between 0 and 15 it
 * returns Unit instead of the callback's result, and any other caseId passes that result through.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowItemsAction extends Lambda implements Function0 {

    public ShowItemsAction(Function0 action, int caseId) {
        super(0);
        this.caseId = caseId;
        this.action = action;
    }

    public final Function0 action;
    public final int caseId;

    @Override
    public final Object invoke() {
        // Cases 0 to 15 discard the action's result and return Unit
        if (this.caseId >= 0 && this.caseId <= 15) {
            this.action.invoke();
            return Unit.INSTANCE;
        }
        return this.action.invoke();
    }
}
