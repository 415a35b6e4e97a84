/*
 * Maps order item rows between an Android cursor and OrderItem objects, and maps an item back to
 * ContentValues for writing. The int fields are column indexes, not item values: bindCursor
 * resolves them from the cursor's column names and captures its CursorWindow, and getValue then
 * reads one row from that window into a new OrderItem. bindCursor must run before getValue, since
 * getValue reads through window and the resolved indexes. toContentValues is static and does not
 * use that state; it writes an item under the same column names the reader looks up.
 */
package orders.db;

import android.content.ContentValues;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.order3.OrderItem;

public final class OrderItemMapper implements CursorReader {

    public int id;
    public int orderId;
    public int itemId;
    public int unitSize;
    public int sellSize;
    public int cost;
    public int srp;
    public int quantity;
    /**
     * isBc also serves as the resolution flag: bindCursor looks columns up only while it holds -1,
     * so once resolved, the same indexes are reused for every later cursor bound to this mapper.
     */
    public int isBc;
    public int bcOrderingAvailable;
    public int allowance;
    public int flyerItemId;
    public int returnReasonCode;
    public int isEditableItem;
    public int sku;
    public int upc;
    public int upc2;
    public int description;
    public int newItemId;
    public int minOrderQuantity;
    public int bcMinOrderQuantity;
    public int nacsCategoryId;
    public int nacsSubcategoryId;
    public int isReturnable;
    public int isDiscontinued;
    public int replacementSku;
    public int substituteSku;
    public int allowanceValidFrom;
    public int allowanceValidTo;
    public int isRestricted;
    public int smartSetItemId;
    public int reorderPoint;
    public int parLevelQuantity;
    public int qoh;
    public int bcQoh;
    /**
     * Index of the promo_power_item_id column; the field name differs from the column name, and
     * toContentValues writes that same column from OrderItem.melreMexItemId.
     */
    public int melreMexItemId;
    public int toteNumber;
    public int sealId1;
    public int sealId2;
    public int isIllegal;

    /**
     * Window of the most recently bound cursor; getValue reads rows from it by position.
     */
    public CursorWindow window;

    /**
     * Builds the column-to-value map for writing one item. It omits _id and is_illegal, so neither
     * is written here, and sell_size comes from getSellSize() rather than from a field.
     */
    public static ContentValues toContentValues(OrderItem orderItem) {
        ContentValues cv = new ContentValues();
        cv.put("order_id", orderItem.orderId);
        cv.put("item_id", orderItem.itemId);
        cv.put("unit_size", orderItem.unitSize);
        cv.put("sell_size", orderItem.getSellSize());
        cv.put("srp", orderItem.srp);
        cv.put("quantity", orderItem.quantity);
        cv.put("is_bc", orderItem.isBc);
        cv.put("bc_ordering_available", orderItem.bcOrderingAvailable);
        cv.put("allowance", orderItem.allowance);
        cv.put("cost", orderItem.cost);
        cv.put("flyer_item_id", orderItem.flyerItemId);
        cv.put("return_reason_code", orderItem.returnReasonCode);
        cv.put("is_editable_item", orderItem.isEditableItem);
        cv.put("sku", orderItem.sku);
        cv.put("upc", orderItem.upc);
        cv.put("upc_2", orderItem.upc2);
        cv.put("description", orderItem.description);
        cv.put("min_order_quantity", orderItem.minOrderQuantity);
        cv.put("bc_min_order_quantity", orderItem.bcMinOrderQuantity);
        cv.put("nacs_category_id", orderItem.nacsCategoryId);
        cv.put("nacs_subcategory_id", orderItem.nacsSubcategoryId);
        cv.put("is_returnable", orderItem.isReturnable);
        cv.put("is_discontinued", orderItem.isDiscontinued);
        cv.put("replacement_sku", orderItem.replacementSku);
        cv.put("substitute_sku", orderItem.substituteSku);
        cv.put("allowance_valid_from", orderItem.allowanceValidFrom);
        cv.put("allowance_valid_to", orderItem.allowanceValidTo);
        cv.put("is_restricted", orderItem.isRestricted);
        cv.put("smart_set_item_id", orderItem.smartSetItemId);
        cv.put("reorder_point", orderItem.reorderPoint);
        cv.put("par_level_quantity", orderItem.parLevelQuantity);
        cv.put("qoh", orderItem.qoh);
        cv.put("bc_qoh", orderItem.bcQoh);
        cv.put("new_item_id", orderItem.newItemId);
        cv.put("promo_power_item_id", orderItem.melreMexItemId);
        cv.put("tote_number", orderItem.toteNumber);
        cv.put("seal_id_1", orderItem.sealId1);
        cv.put("seal_id_2", orderItem.sealId2);
        return cv;
    }

    @Override
    public void bindCursor(Cursor cursor) {
        if (isBc == -1) {
            // Column names map to Integer indexes. Unboxing a null into an int field throws
            // NullPointerException when a required column is absent from the cursor, so only the
            // four lookups with a null check tolerate a missing column.
            HashMap<String, Integer> names = AppUtils.cursorToColumnMap(cursor);
            id = names.get("_id");
            orderId = names.get("order_id");
            itemId = names.get("item_id");
            unitSize = names.get("unit_size");
            sellSize = names.get("sell_size");
            cost = names.get("cost");
            srp = names.get("srp");
            quantity = names.get("quantity");
            isBc = names.get("is_bc");
            bcOrderingAvailable = names.get("bc_ordering_available");
            allowance = names.get("allowance");
            flyerItemId = names.get("flyer_item_id") == null ? -1 : names.get("flyer_item_id");
            returnReasonCode = names.get("return_reason_code");
            isEditableItem = names.get("is_editable_item") == null ? -1 : names.get("is_editable_item");
            sku = names.get("sku");
            upc = names.get("upc");
            upc2 = names.get("upc_2");
            description = names.get("description");
            newItemId = names.get("new_item_id");
            minOrderQuantity = names.get("min_order_quantity");
            bcMinOrderQuantity = names.get("bc_min_order_quantity");
            nacsCategoryId = names.get("nacs_category_id");
            nacsSubcategoryId = names.get("nacs_subcategory_id");
            isReturnable = names.get("is_returnable");
            isDiscontinued = names.get("is_discontinued");
            replacementSku = names.get("replacement_sku");
            substituteSku = names.get("substitute_sku");
            allowanceValidFrom = names.get("allowance_valid_from");
            allowanceValidTo = names.get("allowance_valid_to");
            isRestricted = names.get("is_restricted");
            smartSetItemId = names.get("smart_set_item_id") == null ? -1 : names.get("smart_set_item_id");
            reorderPoint = names.get("reorder_point");
            parLevelQuantity = names.get("par_level_quantity");
            qoh = names.get("qoh");
            bcQoh = names.get("bc_qoh");
            melreMexItemId = names.get("promo_power_item_id");
            toteNumber = names.get("tote_number");
            sealId1 = names.get("seal_id_1");
            sealId2 = names.get("seal_id_2");
            isIllegal = names.get("is_illegal") == null ? -1 : names.get("is_illegal");
        }
        // The window is refreshed on every call, even when the indexes are already resolved. The
        // cast requires a windowed cursor and throws ClassCastException for any other Cursor.
        window = ((AbstractWindowedCursor) cursor).getWindow();
    }

    @Override
    public Object getValue(int position) {
        OrderItem item = new OrderItem();
        // A missing id or item id falls back to -1, while the order id and quantity fall back to
        // 0, as set by the default argument of each getIntOrDefault call.
        item.id = AppUtils.getIntOrDefault(window, id, position, -1);
        item.itemId = AppUtils.getIntOrDefault(window, itemId, position, -1);
        item.orderId = AppUtils.getIntOrDefault(window, orderId, position, 0);
        // Read with plain getInt, where a NULL field yields 0 per CursorWindow.
        item.unitSize = window.getInt(position, unitSize);
        item.sellSize = window.getString(position, sellSize);
        item.cost = window.getInt(position, cost);
        item.srp = window.getInt(position, srp);
        item.quantity = AppUtils.getIntOrDefault(window, quantity, position, 0);
        // The value is stored as an int flag: only 1 counts as true, while 0, 2 or any other value
        // gives false.
        item.isBc = window.getInt(position, isBc) == 1;
        // without the column, the flag follows isBc
        item.bcOrderingAvailable = bcOrderingAvailable == -1 ? item.isBc : window.getInt(position, bcOrderingAvailable) == 1;
        item.allowance = window.getInt(position, allowance);
        item.flyerItemId = AppUtils.getIntOrDefault(window, flyerItemId, position, 0);
        // A -1 index yields an empty reason code without touching the window.
        item.returnReasonCode = returnReasonCode == -1 ? "" : window.getString(position, returnReasonCode);
        // A missing column (-1) short-circuits to true, so the window is not read; otherwise only
        // a stored 1 marks the item as editable.
        item.isEditableItem = isEditableItem == -1 || window.getInt(position, isEditableItem) == 1;
        // CursorWindow.getString returns null for a NULL field. sku, upc, upc2 and description are
        // normalised to empty strings, while the string fields read further down keep null.
        String sku = window.getString(position, this.sku);
        item.sku = sku == null ? "" : sku;
        String upc = window.getString(position, this.upc);
        item.upc = upc == null ? "" : upc;
        String upc2 = window.getString(position, this.upc2);
        item.upc2 = upc2 == null ? "" : upc2;
        String description = window.getString(position, this.description);
        item.description = description == null ? "" : description;
        item.minOrderQuantity = window.getInt(position, minOrderQuantity);
        item.bcMinOrderQuantity = window.getInt(position, bcMinOrderQuantity);
        item.nacsCategoryId = window.getInt(position, nacsCategoryId);
        item.nacsSubcategoryId = window.getInt(position, nacsSubcategoryId);
        item.isReturnable = window.getInt(position, isReturnable) == 1;
        item.isDiscontinued = window.getInt(position, isDiscontinued) == 1;
        item.replacementSku = window.getString(position, replacementSku);
        item.substituteSku = window.getString(position, substituteSku);
        item.allowanceValidFrom = window.getString(position, allowanceValidFrom);
        item.allowanceValidTo = window.getString(position, allowanceValidTo);
        item.isRestricted = window.getInt(position, isRestricted) == 1;
        // smartSetItemId may hold the -1 set for a missing column; it is still passed to
        // getIntOrDefault, with default 0.
        item.smartSetItemId = AppUtils.getIntOrDefault(window, smartSetItemId, position, 0);
        item.reorderPoint = AppUtils.getIntOrDefault(window, reorderPoint, position, 0);
        item.parLevelQuantity = AppUtils.getIntOrDefault(window, parLevelQuantity, position, 0);
        item.qoh = AppUtils.getIntOrDefault(window, qoh, position, 0);
        item.bcQoh = AppUtils.getIntOrDefault(window, bcQoh, position, 0);
        item.isIllegal = isIllegal == -1 ? false : window.getInt(position, isIllegal) == 1;
        item.newItemId = AppUtils.getIntOrDefault(window, newItemId, position, 0);
        // melreMexItemId is the only field besides id and itemId whose default is -1 rather than
        // 0.
        item.melreMexItemId = AppUtils.getIntOrDefault(window, melreMexItemId, position, -1);
        item.toteNumber = window.getString(position, toteNumber);
        item.sealId1 = window.getString(position, sealId1);
        item.sealId2 = window.getString(position, sealId2);
        return item;
    }
}
