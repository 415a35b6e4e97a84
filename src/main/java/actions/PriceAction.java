/*
 * Workflow holding a single mutable PricebookItemEntity, cartModel, which callers assign.
 */
package actions;

import app.entity.PricebookItemEntity;
import app.workflow.Workflow;

public final class PriceAction extends Workflow {

    public PricebookItemEntity cartModel;

}
