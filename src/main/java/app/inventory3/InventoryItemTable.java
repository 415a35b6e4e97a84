/*
 * Stores and reads the items of an inventory in inventory_items. saveItems bulk-writes a model's
 * items under a given inventory id in one transaction and returns quantity totals.
 * loadAllItemsByInventory reads them back page by page, sorted by description. insertItem,
 * updateItem and deleteItem act on single rows keyed by _id, and insertItem copies the new row id
 * into the entity so the other two can find it.
 */
package app.inventory3;

import kotlin.Pair;
import android.database.Cursor;
import android.text.TextUtils;

import com.priverel.proto.Inventories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;

import app.data.credited.BasePageLoader;
import app.retail.cursor.RetailItemCursorMapper;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import kotlin.collections.EmptyList;

public final class InventoryItemTable extends BasePageLoader {
    public InventoryItemTable() {
        super(2);
    }

    public final java.lang.String[] itemColumns = {"_id", "inventory_id", "item_id", "sku", "upc", "upc2", "description", "srp", "unit_size", "sell_size", "price", "price_each", "price_old", "price_old_each", "quantity_ordered", "quantity_ordered_each", "quantity_shipped", "quantity_shipped_each", "quantity_inventoried", "quantity_inventoried_each", "is_bc", "nacs_category_id", "nacs_subcategory_id", "is_non_invoice_item", "tote_numbers"};

    /** Every item of one inventory (loadAllItemsByInventory), as its Kotlin callers take it. */
    @SuppressWarnings("unchecked")
    public final List<app.inventory5.InventoryItemEntity> getItemsByInventory(final int inventoryId) {
        return (List<app.inventory5.InventoryItemEntity>) loadAllItemsByInventory(inventoryId);
    }

    /**
     * Inserts one item row (RetailItemCursorMapper's columns; the table gives the row id) and makes
     * the new row id the item's itemId, which deleteItem and updateItem match on _id.
     */
    public final long insertItem(final app.inventory5.InventoryItemEntity item) {
        long rowId = getDatabase2().insert("inventory_items", null, app.retail.cursor.RetailItemCursorMapper.toContentValues(item));
        // insert returns -1 when the row is not written; the entity's itemId is then left as it
        // was.
        if (rowId != -1L) {
            item.itemId = rowId;
        }
        return rowId;
    }

    /** Deletes the item's row, matched on _id (its itemId). */
    public final int deleteItem(final app.inventory5.InventoryItemEntity item) {
        return getDatabase2().delete("inventory_items", "_id = ?", new String[]{String.valueOf(item.itemId)});
    }

    /** Rewrites the item's row, matched on _id (its itemId), with its current values. */
    public final int updateItem(final app.inventory5.InventoryItemEntity item) {
        return getDatabase2().update("inventory_items", app.retail.cursor.RetailItemCursorMapper.toContentValues(item), "_id = ?", new String[]{String.valueOf(item.itemId)});
    }

    /**
     * Unlike the single-page loaders, this keeps querying pages of 1200 until one comes back
     * short, and returns every row in one list.
     */
    public final Object loadAllItemsByInventory(final int inventoryId) {
        ArrayList allItems = new ArrayList();
        int pageIndex = 0;

        while (true) {
            // i is the next page number, used only if this page turns out full.
            int i = pageIndex + 1;
            // OFFSET is pageIndex * 1200, and ORDER BY description gives the pages a fixed order
            // to step through.
            Cursor cursor = getDatabase2().rawQuery(StringUtils.concat("SELECT ", TextUtils.join(",", this.itemColumns), " FROM inventory_items WHERE inventory_id = ?  ORDER BY description LIMIT ? OFFSET ?"), new String[]{String.valueOf(inventoryId), "1200", String.valueOf(pageIndex * 1200)});
            // A new mapper is built for each page.
            RetailItemCursorMapper mapper = new RetailItemCursorMapper();
            mapper.idIndex = -1;
            mapper.inventoryIdIndex = -1;
            mapper.itemIdIndex = -1;
            mapper.skuIndex = -1;
            mapper.upcIndex = -1;
            mapper.upc2Index = -1;
            mapper.descriptionIndex = -1;
            mapper.srpIndex = -1;
            mapper.unitSizeIndex = -1;
            mapper.sellSizeIndex = -1;
            mapper.priceIndex = -1;
            mapper.priceEachIndex = -1;
            mapper.priceOldIndex = -1;
            mapper.priceOldEachIndex = -1;
            mapper.quantityOrderedIndex = -1;
            mapper.quantityOrderedEachIndex = -1;
            mapper.quantityShippedIndex = -1;
            mapper.quantityShippedEachIndex = -1;
            mapper.quantityInventoriedIndex = -1;
            mapper.quantityInventoriedEachIndex = -1;
            mapper.isBcIndex = -1;
            mapper.nacsCategoryIdIndex = -1;
            mapper.nacsSubcategoryIdIndex = -1;
            mapper.isNonInvoiceItemIndex = -1;
            mapper.toteNumbersIndex = -1;
            List readItems = readAll(cursor, mapper, new ArrayList(1200));
            // A null page counts as empty, which also ends the loop below.
            if (readItems == null) readItems = EmptyList.INSTANCE;

            allItems.addAll(readItems);

            // A page with fewer than 1200 rows ends the loop. For example, 2500 rows give pages of
            // 1200, 1200 and 100, three queries in all. Exactly 2400 rows need a third query,
            // which returns 0 rows.
            if (readItems.size() != 1200) {
                break;
            }

            pageIndex = i;
        }

        return allItems;
    }

    /**
     * Writes all items of pair.getFirst() under inventory id pair.getSecond() in one transaction. Returns
     * (shipped total, inventoried total), each summing case and each quantities.
     */
    public final Pair<Integer, Integer> saveItems(final Pair pair) {
        SQLiteStatement statement = getDatabase2().compileStatement("INSERT OR REPLACE INTO inventory_items (inventory_id ,item_id ,sku ,upc ,upc2 ,description ,srp ,unit_size ,sell_size ,price ,price_each ,price_old ,price_old_each ,quantity_ordered ,quantity_ordered_each ,quantity_shipped ,quantity_shipped_each ,quantity_inventoried ,quantity_inventoried_each ,is_bc ,nacs_category_id ,nacs_subcategory_id ,is_non_invoice_item ,tote_numbers )VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        Intrinsics.checkNotNullExpressionValue(statement, "compileStatement(...)");

        // Four running totals, combined in pairs on return. int addition wraps on overflow.
        int shippedEachTotal = 0;
        int inventoriedTotal = 0;
        int shippedTotal = 0;
        int inventoriedEachTotal = 0;

        getDatabase2().beginTransaction();
        try {
            Inventories.InventoryModel inventory = (Inventories.InventoryModel) pair.getFirst();
            Iterable<Inventories.InventoryItemModel> items = inventory.getInventoryItemsList();

            // A null item list writes nothing and returns (0, 0).
            if (items != null) {
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Inventories.InventoryItemModel item = (Inventories.InventoryItemModel) iterator.next();

                    shippedEachTotal += item.getQuantityShippedEach();
                    inventoriedEachTotal += item.getQuantityInventoriedEach();
                    shippedTotal += item.getQuantityShipped();
                    inventoriedTotal += item.getQuantityInventoried();

                    // The inventory id is taken as a Number and narrowed to int before binding.
                    statement.bindLong(1, (long) ((Number) pair.getSecond()).intValue());
                    statement.bindLong(2, item.getItemId());
                    statement.bindString(3, item.getSku());
                    statement.bindString(4, item.getUpc());
                    statement.bindString(5, item.getUpc2());
                    statement.bindString(6, item.getDescription());
                    statement.bindLong(7, item.getSrp());
                    statement.bindLong(8, (long) item.getUnitSize());
                    statement.bindString(9, item.getSellSize());
                    statement.bindLong(10, (long) item.getPrice());
                    statement.bindLong(11, (long) item.getPriceEach());
                    statement.bindLong(12, (long) item.getPriceOld());
                    statement.bindLong(13, (long) item.getPriceOldEach());
                    statement.bindLong(14, (long) item.getQuantityOrdered());
                    statement.bindLong(15, (long) item.getQuantityOrderedEach());
                    statement.bindLong(16, (long) item.getQuantityShipped());
                    statement.bindLong(17, (long) item.getQuantityShippedEach());
                    statement.bindLong(18, (long) item.getQuantityInventoried());
                    statement.bindLong(19, (long) item.getQuantityInventoriedEach());
                    // is_bc is stored as 1 or 0.
                    statement.bindLong(20, item.getIsBrokenCase() ? 1L : 0L);
                    // nacs_category_id and nacs_subcategory_id are written as -1, and
                    // is_non_invoice_item as 0, for every saved row. tote_numbers is parameter 24
                    // and gets no binding, so it is written as NULL.
                    statement.bindLong(21, -1L);
                    statement.bindLong(22, -1L);
                    statement.bindLong(23, 0L);
                    statement.execute();
                    // Resets every parameter to NULL before the next item.
                    statement.clearBindings();
                }
            }

            // Reached only when every row executed. If an execute throws, endTransaction in the
            // finally block rolls back all rows of this call, the statement is still closed, and
            // no totals are returned.
            getDatabase2().setTransactionSuccessful();
        } finally {
            getDatabase2().endTransaction();
            statement.close();
        }

        // Example: two items with shipped 2 and 3 and shippedEach 1 and 0 give a first value of 6.
        // The second value adds inventoried and inventoriedEach the same way.
        return new Pair(new Integer(shippedEachTotal + shippedTotal), new Integer(inventoriedEachTotal + inventoriedTotal));
    }
}
