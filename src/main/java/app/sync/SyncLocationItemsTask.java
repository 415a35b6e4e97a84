/*
 * Writes one location's items from a LocationItemsModel into location_items, tagging every row
 * with the locationId given to the constructor. During that pass it collects each item whose first
 * or second last-order quantity is positive. After the location_items transaction commits, it
 * writes the collected items to last_order_items in a second, separate transaction, so a failure
 * there leaves the location rows already committed. deleteStaleRows removes nothing, so rows for
 * items absent from the model stay in place. Both suspending methods complete synchronously and
 * return Unit.INSTANCE.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.ItemSalesHistoryQuery;
import app.inventory3.LocationItemTable;

import app.menu.DateTimeUtils;

import com.priverel.proto.LocationItems;


import java.util.ArrayList;
import java.util.List;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class SyncLocationItemsTask extends SyncTask {

    public final LocationItemTable itemDao;
    public final ItemSalesHistoryQuery lastOrderItemDao;
    public final int locationId;

    public SyncLocationItemsTask(LocationItems.LocationItemsModel model, ImporterListener listener, int locationId) {
        // The third superclass argument is always true for this task.
        super(model, listener, true);

        this.locationId = locationId;
        this.itemDao = AppUtils.getLocationItemTable();
        this.lastOrderItemDao = AppUtils.getItemLastOrderDao();
    }

    @Override
    public int getItemCount() {
        // The count is read from the model on every call rather than cached.
        return ((LocationItems.LocationItemsModel) this.model).getLocationItemsCount();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        // Returns null, so this task supplies no progress text.
        return null;
    }

    @Override
    public Object uploadItems(Continuation continuation) {
        List<LocationItems.LocationItemModel> items = ((LocationItems.LocationItemsModel) this.model).getLocationItemsList();


        // Collected here and written only after the first transaction ends, because the two tables
        // are filled in separate transactions.
        ArrayList<LocationItems.LocationItemModel> orderItems = new ArrayList<>();

        SQLiteStatement locationStatement = itemDao.getDatabase2().compileStatement("INSERT OR REPLACE INTO location_items (pricebook_item_id,item_id,location_id,cost,srp,min_order_quantity,is_broken_case,bc_cost,bc_min_order_quantity,is_returnable,is_discontinued,is_restricted,is_illegal,replacement_sku,substitute_sku,a13_week_average_quantity,case_last_order_date,case_last_order_quantity,each_last_order_date,each_last_order_quantity,allowance,allowance_valid_from,allowance_valid_to,reorder_point,is_perishable,is_dairy) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        itemDao.getDatabase2().beginTransaction();
        try {
            for (LocationItems.LocationItemModel item : items) {
                locationStatement.bindLong(1, item.getPricebookItemId());
                locationStatement.bindLong(2, item.getItemId());
                locationStatement.bindLong(3, this.locationId);
                locationStatement.bindLong(4, item.getCost());
                // A zero or negative srp leaves column 5 NULL; min_order_quantity follows the same
                // rule.
                if (item.getSrp() > 0) {
                    locationStatement.bindLong(5, item.getSrp());
                }
                if (item.getMinOrderQuantity() > 0) {
                    locationStatement.bindLong(6, item.getMinOrderQuantity());
                }
                // The broken-case cost and minimum are bound only for broken-case items. Otherwise
                // columns 7 to 9 are NULL, so is_broken_case holds 1 or NULL, never 0. The four
                // flags below follow the same pattern.
                if (item.getIsBrokenCase()) {
                    locationStatement.bindLong(7, 1L);
                    locationStatement.bindLong(8, item.getBcCost());
                    locationStatement.bindLong(9, item.getBcMinOrderQuantity());
                }
                if (item.getIsReturnable()) {
                    locationStatement.bindLong(10, 1L);
                }
                if (item.getIsDiscontinued()) {
                    locationStatement.bindLong(11, 1L);
                }
                if (item.getIsRestricted()) {
                    locationStatement.bindLong(12, 1L);
                }
                if (item.getIsIllegal()) {
                    locationStatement.bindLong(13, 1L);
                }
                if (item.hasReplacementSku()) {
                    locationStatement.bindString(14, item.getReplacementSkuBytes().toStringUtf8());
                }
                if (item.hasSubstituteSku()) {
                    locationStatement.bindString(15, item.getSubstituteSkuBytes().toStringUtf8());
                }
                if (item.getA13WeekAverageQuantity() > 0) {
                    locationStatement.bindLong(16, item.getA13WeekAverageQuantity());
                }
                // The case date is written only with a positive quantity. A date with a zero
                // quantity is dropped, and both columns stay NULL.
                if (item.getCaseLastOrderQuantity() > 0) {
                    locationStatement.bindString(17, DateTimeUtils.formatDate(item.getCaseLastOrderDate()));
                    locationStatement.bindLong(18, item.getCaseLastOrderQuantity());
                }
                if (item.getEachLastOrderQuantity() > 0) {
                    locationStatement.bindString(19, DateTimeUtils.formatDate(item.getEachLastOrderDate()));
                    locationStatement.bindLong(20, item.getEachLastOrderQuantity());
                }
                // The allowance validity window is stored only when the allowance is positive.
                // Otherwise columns 21 to 23 are all NULL.
                if (item.getAllowance() > 0) {
                    locationStatement.bindLong(21, item.getAllowance());
                    locationStatement.bindString(22, DateTimeUtils.formatDate(item.getAllowanceValidFrom()));
                    locationStatement.bindString(23, DateTimeUtils.formatDate(item.getAllowanceValidTo()));
                }
                // Passes the reorder point together with a flag that is true when the field is
                // absent, letting NullableInts.of produce the value for the absent case.
                locationStatement.bindLong(24,
                        app.data.NullableInts.of(item.getReorderPoint(), !item.hasReorderPoint()));
                // Unlike the flag columns above, perishable and dairy store an explicit 0 when the
                // field is present and false, and NULL only when it is absent.
                if (item.hasIsPerishable()) {
                    locationStatement.bindLong(25, item.getIsPerishable() ? 1L : 0L);
                }
                if (item.hasIsDairy()) {
                    locationStatement.bindLong(26, item.getIsDairy() ? 1L : 0L);
                }
                // items with recent orders are also written to last_order_items
                if (item.getLastOrder1Quantity() > 0 || item.getLastOrder2Quantity() > 0) {
                    orderItems.add(item);
                }
                // Each row is inserted before the next item is bound, and clearBindings then
                // resets every optional column to NULL.
                locationStatement.executeInsert();
                locationStatement.clearBindings();
            }
            // commit location items
            itemDao.getDatabase2().setTransactionSuccessful();
        } finally {
            itemDao.getDatabase2().endTransaction();
            locationStatement.close();
        }

        // When no item qualifies, the second statement is never compiled and no second transaction
        // is opened.
        if (!orderItems.isEmpty()) {
            SQLiteStatement itemStatement = lastOrderItemDao.getDatabase2().compileStatement("INSERT OR REPLACE INTO last_order_items (item_id,location_id,last_order1_date,last_order1_quantity,last_order1_is_bc,last_order2_date,last_order2_quantity,last_order2_is_bc,last_order3_date,last_order3_quantity,last_order3_is_bc,last_order4_date,last_order4_quantity,last_order4_is_bc) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            lastOrderItemDao.getDatabase2().beginTransaction();
            try {

                // Only slots 1 and 2 decide entry, so an item whose only positive quantities are
                // in slots 3 or 4 never reaches this table. For example, quantities 0, 5, 2, 0
                // bind columns 6 to 11 and leave columns 3 to 5 and 12 to 14 NULL.
                for (LocationItems.LocationItemModel item : orderItems) {
                    itemStatement.bindLong(1, item.getItemId());
                    itemStatement.bindLong(2, (long) this.locationId);
                    if (item.getLastOrder1Quantity() > 0) {
                        itemStatement.bindString(3, DateTimeUtils.formatDate(item.getLastOrder1Date()));
                        itemStatement.bindLong(4, item.getLastOrder1Quantity());
                        // The broken-case marker is stored as 1 or 0 for each slot that is
                        // written.
                        itemStatement.bindLong(5, item.getLastOrder1IsBc() ? 1 : 0);
                    }
                    if (item.getLastOrder2Quantity() > 0) {
                        itemStatement.bindString(6, DateTimeUtils.formatDate(item.getLastOrder2Date()));
                        itemStatement.bindLong(7, item.getLastOrder2Quantity());
                        itemStatement.bindLong(8, item.getLastOrder2IsBc() ? 1 : 0);
                    }
                    if (item.getLastOrder3Quantity() > 0) {
                        itemStatement.bindString(9, DateTimeUtils.formatDate(item.getLastOrder3Date()));
                        itemStatement.bindLong(10, item.getLastOrder3Quantity());
                        itemStatement.bindLong(11, item.getLastOrder3IsBc() ? 1 : 0);
                    }
                    if (item.getLastOrder4Quantity() > 0) {
                        itemStatement.bindString(12, DateTimeUtils.formatDate(item.getLastOrder4Date()));
                        itemStatement.bindLong(13, item.getLastOrder4Quantity());
                        itemStatement.bindLong(14, item.getLastOrder4IsBc() ? 1 : 0);
                    }

                    itemStatement.executeInsert();
                    // Clearing the bindings keeps a slot bound for one item from leaking into the
                    // next item, where that slot should be NULL.
                    itemStatement.clearBindings();
                }
                // commit last order items
                lastOrderItemDao.getDatabase2().setTransactionSuccessful();

            } finally {
                lastOrderItemDao.getDatabase2().endTransaction();
                itemStatement.close();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean isSyncEnabled() {
        // Enabled only when the model holds at least one location item.
        return (((LocationItems.LocationItemsModel) this.model).getLocationItemsCount() > 0);
    }


    @Override
    public Object deleteStaleRows(Continuation continuation) {
        // Removes nothing: stale location rows are only overwritten when a new row conflicts with
        // them on insert.
        return Unit.INSTANCE;
    }

}
