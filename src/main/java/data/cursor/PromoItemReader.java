/*
 * Builds promo item objects from cursor rows, one per getValue call, using the window captured by
 * the last bindCursor. Eleven named columns fill the entry id, promo id, deal number, description,
 * sku, cost, srp, unit size, quantity, master flag and prebook number. getValue gives the fields
 * with no column fixed defaults.
 */
package data.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import melremex.MelreMexItem;

/**
 * Builds a MelreMexItem from the current row. Column indices are resolved by name only while
 * idIndex is -1 and are reused afterwards, so all bound cursors need the same columns.
 */
public final class PromoItemReader implements CursorReader {
    /**
     * Replaced on every bind, even when the indices are already cached; getValue throws
     * NullPointerException before the first bind.
     */
    public CursorWindow window;

    /**
     * No constructor sets this field, so it starts at 0; the name lookup in bindCursor runs only
     * after it has been set to -1.
     */
    public int idIndex;
    public int melreMexIndex;

    public int dealNumIndex;
    public int descriptionIndex;

    public int costIndex;
    public int srpIndex;
    public int unitSizeIndex;
    public int quantityIndex;

    public int skuIndex;
    public int prebookNumberIndex;

    public int masterItemIndex;

    @Override
    public final void bindCursor(Cursor cursor) {
        if (idIndex == -1) {
            HashMap columnToMap = AppUtils.cursorToColumnMap(cursor);
            // Each name must be in the query; a missing one gives null from the map, and unboxing
            // it throws NullPointerException.
            idIndex = ((Integer) columnToMap.get("_id")).intValue();
            melreMexIndex = ((Integer) columnToMap.get("promo_power_id")).intValue();
            dealNumIndex = ((Integer) columnToMap.get("deal_num")).intValue();
            descriptionIndex = ((Integer) columnToMap.get("description")).intValue();
            skuIndex = ((Integer) columnToMap.get("sku")).intValue();
            costIndex = ((Integer) columnToMap.get("cost")).intValue();
            srpIndex = ((Integer) columnToMap.get("srp")).intValue();
            unitSizeIndex = ((Integer) columnToMap.get("unit_size")).intValue();
            quantityIndex = ((Integer) columnToMap.get("quantity")).intValue();
            masterItemIndex = ((Integer) columnToMap.get("is_master_item")).intValue();
            prebookNumberIndex = ((Integer) columnToMap.get("prebook_number")).intValue();
        }
        window = ((AbstractWindowedCursor) cursor).getWindow();
    }

    @Override
    public final Object getValue(int position) {
        MelreMexItem value = new MelreMexItem();
        // defaults for fields not read from the cursor
        value.unitSize = 1;
        // unitSize and sku are overwritten below from the cursor, so only itemId, the two UPCs,
        // isNonPricebookItem and the two NACS category ids keep these defaults.
        value.sku = "";
        boolean masterValue = true;
        value.itemId = -1;
        value.upc = "";
        value.upc2 = "";
        value.isNonPricebookItem = true;
        value.nacsCategoryId = -1;
        value.nacsSubCategoryId = -1;
        value.entryId = window.getInt(position, idIndex);
        value.melreMexId = window.getInt(position, melreMexIndex);
        value.dealNumber = window.getString(position, dealNumIndex);
        value.itemDescription = window.getString(position, descriptionIndex);
        String sku = window.getString(position, skuIndex);
        // Keeps sku non-null. dealNumber, itemDescription and prebookNumber may still be null.
        if (sku == null) {
            sku = "";
        }
        value.sku = sku;
        value.cost = window.getInt(position, costIndex);
        value.srp = window.getInt(position, srpIndex);
        value.unitSize = window.getInt(position, unitSizeIndex);
        value.quantity = window.getInt(position, quantityIndex);
        // True only for a stored 1; 0, NULL (read as 0) or any other number give false.
        value.isMasterItem = window.getInt(position, masterItemIndex) != 1 ? false : masterValue;
        value.prebookNumber = window.getString(position, prebookNumberIndex);
        return value;
    }
}
