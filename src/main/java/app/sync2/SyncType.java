package app.sync2;

/**
 * A new constant belongs to neither group in SyncTypeGroups until it is added there.
 */
public enum SyncType {
    REINIT,
    FULL,
    PARTIAL,
    SILENT,
    WORKER_ORDER_HISTORY_SYNC,
    ORDERS_SYNC,
    CGO_SYNC,
    RETAIL_PRICE_SYNC,
    CRITICAL_ITEMS_SYNC,
    WAREHOUSE_INVENTORY_SYNC,
    PAR_SYNC,
    INVENTORIES_SYNC,
    SMART_SET_PULL_SYNC,
    PROMO_POWER_PULL_SYNC,
    FLYERS_PULL_SYNC,
    PRE_BOOK_PULL_SYNC,
    CURRENT_PRICEBOOK_PULL_SYNC,
    NEW_ITEMS_PULL_SYNC,
    RETAIL_PRICE_PULL_SYNC,
    ORDERS_PULL_SYNC,
    INVOICES_PULL_SYNC,
    ALL_INVOICES_PULL_SYNC,
    MESSAGES_PULL_SYNC,
    INVENTORIES_PULL_SYNC,
    DELIVERY_OVERVIEW_PULL_SYNC,
    CREDIT_RECONCILIATION_PULL_SYNC,
    /**
     * The first sync of a session: DatabaseCleanup empties the order, inventory, delivery and
     * timestamp tables before it. Nothing starts a sync of this type yet.
     */
    FIRST;

    SyncType() {
    }

}
