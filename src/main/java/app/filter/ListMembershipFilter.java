/*
 * Keeps price book items whose ids belong to the invoice the current order was created from. The
 * constructor reads the current order from the shared holder and finds its invoice by original
 * invoice number. It then copies each product's item id into memberIds, and matching is a set
 * lookup. The member set is built once, so later changes to that invoice's products are not seen
 * by an existing filter.
 */
package app.filter;

import app.support.ComeFromCodes;
import filter.ItemFilter;
import flyer.FlyerAttachment;
import app.form.CgoItemEntity;
import app.reconciliation.ReconciliationCreditItem;
import app.entity.PricebookItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;
import app.order3.OrderEntity;
import app.coroutine.EntityHolder;
import app.core.AppUtils;
import app.factory.ObjectLocator;
import app.invoice.Invoice;
import app.invoice.Product;
import java.util.HashSet;
import java.util.Iterator;

public final class ListMembershipFilter implements ItemFilter {
    public final OrderEntity currentList;
    /**
     * The set holds boxed Long ids; matchesInvoice autoboxes the long itemId, so contains compares
     * Long values by equality and duplicate ids collapse to one entry.
     */
    public final HashSet memberIds = new HashSet();
    public final EntityHolder holder = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    /** holder under the name the price book's filter refresh (DispatchLambda 25) reads. */
    public final EntityHolder store = holder;

    @Override
    public final int getId() {
        return 102;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    @Override
    public final String getName() {
        ComeFromCodes.unsupportedName();
        throw null;
    }

    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        ComeFromCodes.unsupportedRecord();
        throw null;
    }

    @Override
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        ComeFromCodes.unsupportedCategory();
        throw null;
    }

    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        // For example, with products for items {5, 8}, item 8 gives true and item 9 gives false.
        // An empty set rejects every item.
        return this.memberIds.contains(pricebookItemEntity.itemId);
    }

    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        ComeFromCodes.unsupportedVendor();
        throw null;
    }

    @Override
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        ComeFromCodes.unsupportedOrder();
        throw null;
    }

    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        ComeFromCodes.unsupportedItem();
        throw null;
    }

    public ListMembershipFilter() {
        // Field initializers run before this body, so holder is already set here. The current
        // order is used without a null check, so a missing current order throws
        // NullPointerException.
        OrderEntity current = this.holder.orders.getCurrent();
        this.currentList = current;
        EntityHolder entityHolder = this.holder;
        Invoice invoice = entityHolder.invoices.findByNumber(current.originalInvoiceNumber);
        // With no matching invoice the constructor stops early and memberIds stays empty, so the
        // filter then rejects every price book item.
        if (invoice == null) {
            return;
        }
        // Products are fetched by the invoice's id, not its number.
        Iterator it = AppUtils.getInstance().getProducts(invoice.id).iterator();
        while (it.hasNext()) {
            this.memberIds.add(Long.valueOf(((Product) it.next()).itemId));
        }
    }
}
