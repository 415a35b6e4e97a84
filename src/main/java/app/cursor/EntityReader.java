package app.cursor;

import android.database.Cursor;

import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.entity.LocationItemChangeEntity;
import app.retail.entity.ChangedCategoryRetailEntity;
import app.retail.entity.ChangedItemRetailEntity;

/**
 * Maps one row of a change table to its entity, as ProcessLocationChangesJob reads them. The kind
 * picks the table: 1 changed_category_retails (ChangedCategoryRetailEntity; itemIndex is the
 * wholesaler category column), 2 changed_retail_prices (ChangedItemRetailEntity), 4
 * location_item_changes (LocationItemChangeEntity).
 */
public final class EntityReader<T> implements CursorReader {
    public final int kind;
    /** Column indexes, looked up by name on bindCursor while idIndex is -1. */
    public int idIndex = -1;
    public int itemIndex = -1;
    public int locationIndex = -1;
    public int dateIndex = -1;
    /** The bound cursor; getValue moves it to the row it reads. */
    public Cursor cursor;

    public EntityReader(int kind) {
        this.kind = kind;
    }

    @Override
    public void bindCursor(Cursor cursor) {
        if (this.idIndex == -1) {
            HashMap<String, Integer> columns = AppUtils.cursorToColumnMap(cursor);
            this.idIndex = columns.get("_id");
            this.itemIndex = columns.get(this.kind == 1 ? "wholesaler_category_id" : "item_id");
            this.locationIndex = columns.get("location_id");
            this.dateIndex = columns.get("date_changed");
        }
        this.cursor = cursor;
    }

    @Override
    public Object getValue(int position) {
        this.cursor.moveToPosition(position);
        int id = this.cursor.getInt(this.idIndex);
        int locationId = this.cursor.getInt(this.locationIndex);
        String dateChanged = this.cursor.getString(this.dateIndex);
        switch (this.kind) {
            case 1:
                return new ChangedCategoryRetailEntity(id, dateChanged, this.cursor.getInt(this.itemIndex), locationId);
            case 2:
                return new ChangedItemRetailEntity(id, locationId, this.cursor.getLong(this.itemIndex), dateChanged);
            case 4:
                return new LocationItemChangeEntity(id, locationId, this.cursor.getLong(this.itemIndex), dateChanged);
            default:
                throw new IllegalArgumentException("no change table of kind " + this.kind);
        }
    }
}
