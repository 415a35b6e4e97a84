/*
 * Kotlin no-argument function that acts on an OrderAction's workflow, choosing its action by mode.
 */
package app.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import actions.BaseAction;

import app.inventory2.OrderAction;

public final class ClearAction extends Lambda implements Function0 {
    public final int mode;
    public final OrderAction owner;

    public ClearAction(OrderAction orderAction, int mode) {
        super(0);
        this.mode = mode;
        this.owner = orderAction;
    }

    @Override
    public final Object invoke() {
        // Mode 0 clears the callback's active item and refreshes the workflow, and any other mode
        // finishes the workflow.
        switch (this.mode) {
            case 0:
                BaseAction baseAction = (BaseAction) this.owner.workflow;
                // Cleared before the refresh so the refreshed workflow no longer sees the previous
                // active item.
                baseAction.callback.activeItem = null;
                baseAction.refresh();
                return Unit.INSTANCE;
            default:
                ((BaseAction) this.owner.workflow).finish();
                return Unit.INSTANCE;
        }
    }
}
