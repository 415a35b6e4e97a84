package app.order;

import actions.BaseAction;

/**
 * OrderAction under the name that the smart set's start-order workflow (ActionClickListener 16)
 * builds its steps by, with OrderAction's codes: 8 makes a new regular order the workflow's order,
 * 12 numbers and stores it, 2 refreshes and saves the current order (as in the flyer set and
 * quantity workflows, in the same places beside OrderActionHandler 24 and 25).
 */
public final class WorkflowTask extends OrderAction {

    public WorkflowTask(BaseAction action, int kind) {
        super(action, kind);
    }
}
