/*
 * Filter with an integer id, a name and an enabled flag, offering one match test for each of six
 * item kinds.
 */
package filter;

import flyer.FlyerAttachment;

import app.form.CgoItemEntity;

import app.reconciliation.ReconciliationCreditItem;

import app.entity.PricebookItemEntity;

import app.inventory5.InventoryItemEntity;

import app.order3.OrderItem;

public interface ItemFilter {
    int getId();
    String getName();
    boolean isEnabled();

    boolean matchesItem(FlyerAttachment item);
    boolean matchesOrder(CgoItemEntity item);
    boolean matchesRecord(InventoryItemEntity item);
    boolean matchesInvoice(PricebookItemEntity item);
    boolean matchesCategory(ReconciliationCreditItem item);
    boolean matchesVendor(OrderItem item);
}
