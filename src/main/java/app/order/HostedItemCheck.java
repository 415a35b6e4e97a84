package app.order;

import actions.BaseAction;
import app.newitem.StepHost;

/**
 * OrderAction under the name the new-item workflow adds it by: the same step n, over the
 * workflow's order.
 */
public final class HostedItemCheck extends OrderAction {
    public HostedItemCheck(StepHost host, int n) {
        super((BaseAction) host, n);
    }
}
