package parchange;

import actions.InitAction;

import app.order.OrderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The par sheet's answer of OrderAction step 23, chosen by kind. Kind 0: the par the user set is
 * kept on the item's par workflow (InitAction.parQuantity) for its send step, and the workflow goes
 * on.
 */
public final class ParChangeListener implements Function1<Integer, Unit> {
    public final int kind;
    public final OrderAction step;

    public ParChangeListener(int kind, OrderAction step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public Unit invoke(Integer par) {
        switch (this.kind) {
            case 0:
                InitAction action = (InitAction) this.step.workflow;
                action.parQuantity = par;
                action.proceed();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ParChangeListener kind " + this.kind + " is not written");
        }
    }
}
