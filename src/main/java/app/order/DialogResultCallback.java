package app.order;

import app.inventory.OrderActionHandler;
import app.workflow.Workflow;
import actions.BaseAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What happens when an order step's dialog closes, chosen by kind. Kinds 0 and 1 follow the
 * credit order checks of OrderActionHandler 9 and 13, which removed the items that may not be
 * returned before showing the list: the workflow goes on with the items left, or ends when none
 * is. Kind 2 is OrderActionHandler 26's seal id prompt closed without seal ids: the workflow ends.
 */
public final class DialogResultCallback implements Function0<Unit> {
    public final int kind;
    public final OrderActionHandler handler;

    public DialogResultCallback(int kind, OrderActionHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Unit invoke() {
        Workflow workflow = this.handler.workflow;
        switch (this.kind) {
            case 0:
            case 1:
                if (((BaseAction) workflow).callback.items.isEmpty()) {
                    workflow.finish();
                } else {
                    workflow.proceed();
                }
                return Unit.INSTANCE;
            case 2:
                workflow.finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DialogResultCallback kind " + this.kind + " is not written");
        }
    }
}
