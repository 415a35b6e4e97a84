/*
 * Workflow with two public mutable fields that callers fill in: a ClickErrorDialogs and a
 * PricebookItemEntity.
 */
package actions;

import app.backend.calls.ClickErrorDialogs;
import app.entity.PricebookItemEntity;
import app.workflow.Workflow;

public final class OrderAction extends Workflow {

    public ClickErrorDialogs orderModel;
    public PricebookItemEntity cartItems;
}
