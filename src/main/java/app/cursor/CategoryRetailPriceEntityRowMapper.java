package app.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.retail.entity.RetailLocationCount;

/**
 * Reads category_retail_prices rows (rec_id, location_id, wholesaler_category_id, value) as
 * RetailLocationCount: locationId holds the wholesaler category id the repository looks prices up
 * by, count the value. Column indexes of -1 are resolved from the first cursor bound.
 */
public final class CategoryRetailPriceEntityRowMapper implements CursorReader {
    public int recIdIndex;
    public int locationIdIndex;
    public int categoryIdIndex;
    public int valueIndex;
    /** Only kind 0 (RetailLocationCount rows) is read. */
    public final int kind;
    public CursorWindow cursorWindow;

    public CategoryRetailPriceEntityRowMapper(int recIdIndex, int locationIdIndex, int categoryIdIndex,
            int valueIndex, int kind) {
        this.recIdIndex = recIdIndex;
        this.locationIdIndex = locationIdIndex;
        this.categoryIdIndex = categoryIdIndex;
        this.valueIndex = valueIndex;
        this.kind = kind;
    }

    @Override
    public void bindCursor(Cursor cursor) {
        if (this.recIdIndex == -1) {
            HashMap<String, Integer> columns = AppUtils.cursorToColumnMap(cursor);
            this.recIdIndex = columns.get("rec_id");
            this.locationIdIndex = columns.get("location_id");
            this.categoryIdIndex = columns.get("wholesaler_category_id");
            this.valueIndex = columns.get("value");
        }
        this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
    }

    @Override
    public Object getValue(int position) {
        RetailLocationCount entry = new RetailLocationCount();
        entry.locationId = cursorWindow.getInt(position, categoryIdIndex);
        entry.count = cursorWindow.getInt(position, valueIndex);
        return entry;
    }
}
