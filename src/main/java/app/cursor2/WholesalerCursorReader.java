/*
 * Turns rows of a windowed database cursor into SessionState objects holding a wholesaler's id,
 * name, state, city, street lines, zip and phone. bindCursor must run before getValue: it resolves
 * the column positions by name once and keeps the cursor's CursorWindow, which getValue then reads
 * cell by cell for the requested row.
 */
package app.cursor2;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import app.db.helpers.AppUtils;
import app.entity.SessionState;

import java.util.HashMap;

public final class WholesalerCursorReader implements CursorReader {
    public int idIndex;
    public int wholesalerNameIndex;
    public int stateCodeIndex;
    public int stateNameIndex;
    public int cityIndex;
    public int street1Index;
    public int street2Index;
    public int zipIndex;
    public int phoneIndex;

    /**
     * Replaced on every bindCursor, while the column positions are kept from the first bind, so
     * later cursors need the same column layout.
     */
    public CursorWindow window;

    /**
     * No column is looked up yet: idIndex -1 makes the first bindCursor find them (otherwise every
     * field would read column 0, the wholesaler's id).
     */
    public WholesalerCursorReader() {
        idIndex = -1;
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        if (idIndex == -1) {
            // A column absent from the cursor gives a null Integer, and unboxing it into an int
            // field throws NullPointerException.
            HashMap<String, Integer> map = AppUtils.getColumnIndexMap(cursor);
            idIndex = map.get("_id");
            wholesalerNameIndex = map.get("wholesaler_name");
            stateCodeIndex = map.get("state_code");
            stateNameIndex = map.get("state_name");
            cityIndex = map.get("city");
            street1Index = map.get("street1");
            street2Index = map.get("street2");
            zipIndex = map.get("zip");
            phoneIndex = map.get("phone");
        }
        // The cursor must be an AbstractWindowedCursor, else the cast throws ClassCastException.
        window = ((AbstractWindowedCursor)cursor).getWindow();
    }

    @Override
    public final Object getValue(int rowIndex) {
        SessionState item = new SessionState();
        item.id = window.getInt(rowIndex, idIndex);
        item.wholesalerName = window.getString(rowIndex, wholesalerNameIndex);
        // The state field receives the state_name column, not state_code.
        item.state = window.getString(rowIndex, stateNameIndex);
        // the state code is read but not stored
        window.getString(rowIndex, stateCodeIndex);
        item.city = window.getString(rowIndex, cityIndex);
        item.street1 = window.getString(rowIndex, street1Index);
        item.street2 = window.getString(rowIndex, street2Index);
        item.zip = window.getString(rowIndex, zipIndex);
        item.phone = window.getString(rowIndex, phoneIndex);
        return item;
    }
}
