/*
 * Converts inventory items to and from rows of a retail item table. toContentValues builds column
 * values for a write. As a CursorReader, the mapper must first have bindCursor resolve column
 * indexes and capture the cursor's window; getValue then builds one InventoryItemEntity per row
 * position from that window. The column-to-field pairing is the same in both directions, so an
 * item written and read back keeps its field values. The exception is itemId, which is read from
 * _id, a column the write never sets.
 */
package app.retail.cursor;

import android.content.ContentValues;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.inventory5.InventoryItemEntity;

public final class RetailItemCursorMapper implements CursorReader {

    /**
     * Window of the most recently bound cursor; getValue reads every value from it, so bindCursor
     * must run first.
     */
    public CursorWindow window;

    /**
     * Column positions resolved by bindCursor, one per table column; each is the column argument
     * of a window read.
     */
    public int idIndex;
    public int inventoryIdIndex;
    public int itemIdIndex;
    public int skuIndex;
    public int upcIndex;
    public int upc2Index;
    public int descriptionIndex;
    public int srpIndex;
    public int unitSizeIndex;
    public int sellSizeIndex;
    public int priceIndex;
    public int priceOldIndex;
    public int priceEachIndex;
    public int priceOldEachIndex;
    public int quantityOrderedIndex;
    public int quantityOrderedEachIndex;
    public int quantityShippedIndex;
    public int quantityShippedEachIndex;
    public int quantityInventoriedIndex;
    public int quantityInventoriedEachIndex;
    public int isBcIndex;
    public int nacsCategoryIdIndex;
    public int nacsSubcategoryIdIndex;
    public int isNonInvoiceItemIndex;
    public int toteNumbersIndex;

    /**
     * Leaves out _id, so this map never sets the row id; isActive and isEachBased are put as
     * Boolean values, which getValue reads back as ints compared with 1.
     */
    public static ContentValues toContentValues(InventoryItemEntity item) {
        ContentValues values = new ContentValues();
        values.put("inventory_id", item.locationId);
        values.put("item_id", Long.valueOf(item.lineId));
        values.put("sku", item.upc);
        values.put("upc", item.itemCode);
        values.put("upc2", item.skuCode);
        values.put("description", item.brand);
        values.put("srp", item.srp);
        values.put("unit_size", item.unitSize);
        values.put("sell_size", item.category);
        values.put("price", item.cost);
        values.put("price_each", item.bcCost);
        values.put("price_old", item.quantityOnHand);
        values.put("price_old_each", item.quantityCounted);
        values.put("quantity_ordered", item.casesCount);
        values.put("quantity_ordered_each", item.eachesCount);
        values.put("quantity_shipped", item.casesShipped);
        values.put("quantity_shipped_each", item.eachesShipped);
        values.put("quantity_inventoried", item.casesInventoried);
        values.put("quantity_inventoried_each", item.eachesInventoried);
        values.put("is_bc", item.isActive);
        values.put("nacs_category_id", item.nacsCategoryId);
        values.put("nacs_subcategory_id", item.departmentId);
        values.put("is_non_invoice_item", item.isEachBased);
        // An empty feeList leaves tote_numbers out of the map entirely; otherwise the entries are
        // joined with commas, e.g. ["3", "7"] becomes "3,7".
        if (!item.feeList.isEmpty()) {
            values.put("tote_numbers", TextUtils.join(",", item.feeList));
        }
        return values;
    }

    /**
     * Resolves every column index from the cursor's column names only while idIndex is -1;
     * otherwise the stored indexes are reused and only the window is refreshed, so the same column
     * layout is assumed for every cursor this mapper is bound to.
     */
    @Override
    public void bindCursor(Cursor cursor) {
        if (idIndex == -1) {
            HashMap<String, Integer> columnNames = AppUtils.cursorToColumnMap(cursor);

            // Each lookup unboxes the map's Integer, so a column missing from the cursor yields
            // null and throws a NullPointerException here; every listed column must be in the
            // query.
            this.idIndex = columnNames.get("_id");
            this.inventoryIdIndex = columnNames.get("inventory_id");
            this.itemIdIndex = columnNames.get("item_id");
            this.skuIndex = columnNames.get("sku");
            this.upcIndex = columnNames.get("upc");
            this.upc2Index = columnNames.get("upc2");
            this.descriptionIndex = columnNames.get("description");
            this.srpIndex = columnNames.get("srp");
            this.unitSizeIndex = columnNames.get("unit_size");
            this.sellSizeIndex = columnNames.get("sell_size");
            this.priceIndex = columnNames.get("price");
            this.priceOldIndex = columnNames.get("price_old");
            this.priceEachIndex = columnNames.get("price_each");
            this.priceOldEachIndex = columnNames.get("price_old_each");
            this.quantityOrderedIndex = columnNames.get("quantity_ordered");
            this.quantityOrderedEachIndex = columnNames.get("quantity_ordered_each");
            this.quantityShippedIndex = columnNames.get("quantity_shipped");
            this.quantityShippedEachIndex = columnNames.get("quantity_shipped_each");
            this.quantityInventoriedIndex = columnNames.get("quantity_inventoried");
            this.quantityInventoriedEachIndex = columnNames.get("quantity_inventoried_each");
            this.isBcIndex = columnNames.get("is_bc");
            this.nacsCategoryIdIndex = columnNames.get("nacs_category_id");
            this.nacsSubcategoryIdIndex = columnNames.get("nacs_subcategory_id");
            this.isNonInvoiceItemIndex = columnNames.get("is_non_invoice_item");
            this.toteNumbersIndex = columnNames.get("tote_numbers");
        }
        // The cast requires a windowed cursor such as a SQLite query cursor; any other Cursor
        // throws ClassCastException.
        this.window = ((AbstractWindowedCursor) cursor).getWindow();
    }

    /**
     * Builds a new entity per call from the row at position in the bound window, reading each
     * column with the type its field needs.
     */
    @Override
    public Object getValue(int position) {
        InventoryItemEntity item = new InventoryItemEntity();
        item.itemId = this.window.getLong(position, this.idIndex);
        item.locationId = this.window.getInt(position, this.inventoryIdIndex);
        item.lineId = this.window.getInt(position, this.itemIdIndex);
        item.upc = this.window.getString(position, this.skuIndex);
        item.itemCode = this.window.getString(position, this.upcIndex);
        item.skuCode = this.window.getString(position, this.upc2Index);
        item.brand = this.window.getString(position, this.descriptionIndex);
        item.srp = this.window.getInt(position, this.srpIndex);
        item.unitSize = this.window.getInt(position, this.unitSizeIndex);
        item.category = this.window.getString(position, this.sellSizeIndex);
        item.cost = this.window.getInt(position, this.priceIndex);
        item.bcCost = this.window.getInt(position, this.priceEachIndex);
        item.quantityOnHand = this.window.getInt(position, this.priceOldIndex);
        item.quantityCounted = this.window.getInt(position, this.priceOldEachIndex);
        item.casesCount = this.window.getInt(position, this.quantityOrderedIndex);
        item.eachesCount = this.window.getInt(position, this.quantityOrderedEachIndex);
        item.casesShipped = this.window.getInt(position, this.quantityShippedIndex);
        item.eachesShipped = this.window.getInt(position, this.quantityShippedEachIndex);
        item.casesInventoried = this.window.getInt(position, this.quantityInventoriedIndex);
        item.isAdjusted = false;
        item.eachesInventoried = this.window.getInt(position, this.quantityInventoriedEachIndex);
        item.isAdjusted = true;
        // Flags are stored as integers and count as true only when exactly 1; 0, 2 or a null
        // column (read as 0) give false.
        item.isActive = this.window.getInt(position, this.isBcIndex) == 1;
        item.nacsCategoryId = this.window.getInt(position, this.nacsCategoryIdIndex);
        item.departmentId = this.window.getInt(position, this.nacsSubcategoryIdIndex);
        item.isEachBased = this.window.getInt(position, this.isNonInvoiceItemIndex) == 1;
        // A null tote_numbers leaves the entity's feeList as constructed; otherwise the text is
        // split on commas into a fresh mutable list, so "3,7" gives ["3", "7"], and since
        // String.split drops trailing empty parts "3,7," gives the same.
        String feeListString = this.window.getString(position, this.toteNumbersIndex);
        if (feeListString != null) {
            item.feeList = new ArrayList<>(Arrays.asList(feeListString.split(",")));
        }
        return item;
    }

}
