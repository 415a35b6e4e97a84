package cart;

import actions.BaseAction;

/**
 * CartItemCheck in its add-item mode, under the name the add-new-item dialog's workflow adds it by
 * (UiEventCollector 21). CartItemCheck is final, so this step holds one over the same workflow and
 * hands execute on to it.
 */
public final class CartCheck extends steps.BaseAction {
    public final CartItemCheck check;

    public CartCheck(BaseAction workflow) {
        super(workflow);
        this.check = new CartItemCheck(workflow);
    }

    @Override
    public final boolean execute() {
        return check.execute();
    }
}
