/*
 * Maps each row of a windowed cursor to a small object built from two columns: an identifier
 * column at idIndex and a second column at valueIndex. kind picks both the column names bindCursor
 * looks up and the type getValue returns. That type is IdLink for most kinds, NamedRow for 3,
 * CriticalItemEntity for 5, ItemOption for 6, HashTagItemEntity for 10 and HashTagEntity for 11.
 * bindCursor must come before getValue. It resolves the two indices once, while idIndex is still
 * -1, and refreshes the CursorWindow on every call.
 */
package data.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.entity.CriticalItemEntity;
import data.hashtag.HashTagEntity;
import data.hashtag.HashTagItemEntity;
import links.IdLink;
import names.NamedRow;
import app.form.ItemOption;

public final class MultiRowReader implements CursorReader {

    /**
     * Replaced on each bindCursor; getValue reads rows straight from it, so it must belong to the
     * cursor currently in use.
     */
    public CursorWindow cursorWindow;

    /**
     * Starts at -1 so the first bindCursor resolves both columns; after that the cached positions
     * are reused for every cursor bound later, which must share the same layout.
     */
    public int idIndex = -1;

    /**
     * Its column depends on kind: customer_id for 0, 4, 7 and 12; location_id for 1, 5 and 8;
     * warehouse_id for 2, 9 and unlisted kinds; name for 3; cgo_status_desc for 6; tag_id for 10;
     * tag_name for 11.
     */
    public int valueIndex;

    // Selects the columns read and the row type built
    public final int kind;

    /** Kind 5's location_id column, held in valueIndex, under the name its callers use. */
    public int getLocationIndex() {
        return valueIndex;
    }

    /**
     * Changes the second column that getValue reads for every kind; a value set before the first
     * bind is overwritten by bindCursor, because idIndex is still -1 then.
     */
    public void setLocationIndex(int index) {
        valueIndex = index;
    }

    /**
     * A kind outside 0 to 12 takes the default branches, which behave like kinds 2 and 9: _id plus
     * warehouse_id, returned as an IdLink.
     */
    public MultiRowReader(int kind) {
        this.kind = kind;
    }

    @Override // app.cursor2.CursorReader
    public final void bindCursor(Cursor cursor) {
        switch (kind) {
            case 0:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    // Unboxes the map value; a column the query does not select gives null here
                    // and throws NullPointerException.
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("customer_id");
                }
                // The cast throws ClassCastException for a cursor that is not an
                // AbstractWindowedCursor.
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 1:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("location_id");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 2:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("warehouse_id");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 3:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("name");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 4:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("customer_id");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 5:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    // Kinds 5, 10 and 11 key on item_id or tag_id instead of _id, and they unbox
                    // through Number, which accepts any Number subclass the map holds.
                    idIndex = ((Number) map.get("item_id")).intValue();
                    valueIndex = ((Number) map.get("location_id")).intValue();
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 6:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("cgo_status_desc");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 7:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("customer_id");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 8:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("location_id");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 9:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("warehouse_id");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 10:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = ((Number) map.get("item_id")).intValue();
                    valueIndex = ((Number) map.get("tag_id")).intValue();
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 11:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = ((Number) map.get("tag_id")).intValue();
                    valueIndex = ((Number) map.get("tag_name")).intValue();
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 12:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("customer_id");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            default:
                if (idIndex == -1) {
                    HashMap map = AppUtils.cursorToColumnMap(cursor);
                    idIndex = (Integer) map.get("_id");
                    valueIndex = (Integer) map.get("warehouse_id");
                }
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
        }
    }

    @Override
    public final Object getValue(int position) {
        switch (kind) {
            case 0: {
                IdLink link = new IdLink();
                // CursorWindow.getInt returns 0 for a NULL cell, so a NULL id arrives as 0 rather
                // than as an error.
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
            case 1: {
                IdLink link = new IdLink();
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
            case 2: {
                IdLink link = new IdLink();
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
            case 3: {
                NamedRow row = new NamedRow();
                row.id = cursorWindow.getInt(position, idIndex);
                // getString returns null for a NULL cell, so name can be null.
                row.name = cursorWindow.getString(position, valueIndex);
                return row;
            }
            case 4: {
                IdLink link = new IdLink();
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
            case 5: {
                // Read as long and passed to CriticalItemEntity as long item and location ids.
                long itemId = cursorWindow.getLong(position, idIndex);
                long locationId = cursorWindow.getLong(position, valueIndex);
                return new CriticalItemEntity(itemId, locationId);
            }
            case 6: {
                ItemOption status = new ItemOption();
                status.id = cursorWindow.getInt(position, idIndex);
                status.label = cursorWindow.getString(position, valueIndex);
                return status;
            }
            case 7: {
                IdLink link = new IdLink();
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
            case 8: {
                IdLink link = new IdLink();
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
            case 9: {
                IdLink link = new IdLink();
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
            case 10: {
                // Here valueIndex holds tag_id and idIndex holds item_id, and the constructor
                // takes the tag first, so the second column is read before the first.
                int tagId = cursorWindow.getInt(position, valueIndex);
                int itemId = cursorWindow.getInt(position, idIndex);
                return new HashTagItemEntity(tagId, itemId);
            }
            case 11: {
                int tagId = cursorWindow.getInt(position, idIndex);
                // A NULL tag_name comes back from getString as null and is passed into the entity
                // unchanged.
                String tagName = cursorWindow.getString(position, valueIndex);
                return new HashTagEntity(tagId, tagName);
            }
            case 12: {
                IdLink link = new IdLink();
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
            default: {
                IdLink link = new IdLink();
                link.id = cursorWindow.getInt(position, idIndex);
                link.linkedId = cursorWindow.getInt(position, valueIndex);
                return link;
            }
        }
    }
}
