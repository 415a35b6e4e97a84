package filtertasks;

import app.itemlist.CartItemList;
import app.workflow.Workflow;
import steps.BaseAction;

/**
 * The price book's quantity workflow step that filters the price book list again with the filters
 * it has, so that filters reading the order (its lines, the items it can take) see the change. The
 * caller sets filterManager before the step runs; the workflow goes on at once.
 */
public final class FilterTask extends BaseAction {
    public CartItemList filterManager;

    public FilterTask(Workflow workflow) {
        super(workflow);
    }

    @Override
    public boolean execute() {
        if (this.filterManager != null) {
            this.filterManager.reload();
        }
        return false;
    }
}
