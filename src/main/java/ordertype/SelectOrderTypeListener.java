package ordertype;

import java.util.Iterator;

import app.order.OrderAction;
import app.workflow.Workflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import steps.BaseAction;

/**
 * The tote number sheet's callbacks of OrderAction step 6 (a new credit order's tote), chosen by
 * kind. Kind 0 (the sheet's "no tote" answer, confirmed): the order goes on without a tote number.
 * Kind 1 (the sheet went away): when the workflow has not gone on past the step (no tote entered,
 * none declined), it ends; after it went on, nothing happens.
 */
public final class SelectOrderTypeListener implements Function0<Unit> {
    public final OrderAction step;
    public final int kind;

    public SelectOrderTypeListener(OrderAction step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Workflow workflow = this.step.workflow;
        switch (this.kind) {
            case 0:
                workflow.proceed();
                break;
            case 1:
                if (!wentOn(workflow)) {
                    workflow.finish();
                }
                break;
            default:
                throw new IllegalStateException("SelectOrderTypeListener kind " + this.kind + " is not written");
        }
        return Unit.INSTANCE;
    }

    /** Whether a step after this one has run: the workflow went on from the tote sheet. */
    private boolean wentOn(Workflow workflow) {
        boolean after = false;
        Iterator<BaseAction> it = workflow.steps.iterator();
        while (it.hasNext()) {
            BaseAction action = it.next();
            if (after && action.done) {
                return true;
            }
            if (action == this.step) {
                after = true;
            }
        }
        return false;
    }
}
