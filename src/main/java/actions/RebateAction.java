/*
 * BaseAction with rebateInfo; it is built through BaseAction's empty constructor, so callback
 * stays null.
 */
package actions;

import app.inventory5.InventoryEntity;

public final class RebateAction extends BaseAction {
    public InventoryEntity rebateInfo;
}
