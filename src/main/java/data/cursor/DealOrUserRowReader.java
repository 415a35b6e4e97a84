/*
 * Turns rows of a windowed database cursor into MelreMex objects (kind 0) or ItemTypeInfo objects
 * (any other kind), one object per getValue call. bindCursor must run before getValue. It looks up
 * eight column positions by name only while idIndex is -1 and then keeps them. It also captures
 * the cursor's CursorWindow, which getValue reads directly by row and column. The same index
 * fields hold different columns depending on kind.
 */
package data.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;
import java.util.LinkedList;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.entity.ItemTypeInfo;
import melremex.MelreMex;

public final class DealOrUserRowReader implements CursorReader {

    /**
     * Replaced on every bindCursor call, so it points at the most recently bound cursor's data;
     * getValue throws NullPointerException if no cursor has been bound yet.
     */
    public CursorWindow window;

    /**
     * -1 makes the next bindCursor look all eight columns up by name; once set, the positions are
     * reused for every later cursor, which must have the same column layout.
     */
    public int idIndex;
    public int firstColumn;
    public int secondColumn;
    public int thirdColumn;
    public int fourthColumn;
    public int fifthColumn;
    public int sixthColumn;
    public int seventhColumn;

    // 0 reads promo power deals, any other value reads users
    public final int kind;

    /**
     * Only kind 1 starts its indices at -1 so that its first bind resolves them; for any other
     * kind the fields keep their int default of 0.
     */
    public DealOrUserRowReader(final int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.idIndex = -1;
                this.firstColumn = -1;
                this.secondColumn = -1;
                this.thirdColumn = -1;
                this.fourthColumn = -1;
                this.fifthColumn = -1;
                this.sixthColumn = -1;
                this.seventhColumn = -1;
                return;
            default:
                return;
        }
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        switch (this.kind) {
            case 0:
                if (this.idIndex == -1) {
                    // A name absent from the map gives null, and unboxing it throws
                    // NullPointerException, so the query must select every listed column.
                    HashMap columnToMap = AppUtils.cursorToColumnMap(cursor);
                    this.idIndex = ((Integer) columnToMap.get("_id")).intValue();
                    this.firstColumn = ((Integer) columnToMap.get("description")).intValue();
                    this.secondColumn = ((Integer) columnToMap.get("start_date")).intValue();
                    this.thirdColumn = ((Integer) columnToMap.get("end_date")).intValue();
                    this.fourthColumn = ((Integer) columnToMap.get("prebook_start_date")).intValue();
                    this.fifthColumn = ((Integer) columnToMap.get("prebook_end_date")).intValue();
                    this.sixthColumn = ((Integer) columnToMap.get("main_cover_path")).intValue();
                    this.seventhColumn = ((Integer) columnToMap.get("is_mega_power_deal")).intValue();
                }
                // Fetched on each bind because every cursor carries its own window; the cast
                // throws ClassCastException for a cursor that is not an AbstractWindowedCursor.
                this.window = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            default:
                if (this.idIndex == -1) {
                    HashMap columnToMap2 = AppUtils.cursorToColumnMap(cursor);
                    this.idIndex = ((Integer) columnToMap2.get("_id")).intValue();
                    this.firstColumn = ((Integer) columnToMap2.get("first_name")).intValue();
                    this.secondColumn = ((Integer) columnToMap2.get("last_name")).intValue();
                    // Phone goes into fourthColumn and email into thirdColumn; getValue reads them
                    // back in the same swapped pairing, so the two methods must change together.
                    this.fourthColumn = ((Integer) columnToMap2.get("phone")).intValue();
                    this.thirdColumn = ((Integer) columnToMap2.get("email")).intValue();
                    this.fifthColumn = ((Integer) columnToMap2.get("user_role_code")).intValue();
                    this.sixthColumn = ((Integer) columnToMap2.get("user_role_name")).intValue();
                    this.seventhColumn = ((Integer) columnToMap2.get("password_days_left")).intValue();
                }
                this.window = ((AbstractWindowedCursor) cursor).getWindow();
                return;
        }
    }

    @Override
    public final Object getValue(final int position) {
        switch (this.kind) {
            case 0:
                MelreMex melreMex = new MelreMex();
                // Starts as an empty list so callers receive an empty list rather than null.
                melreMex.items = new LinkedList<>();
                melreMex.melreMexId = this.window.getInt(position, this.idIndex);
                melreMex.title = this.window.getString(position, this.firstColumn);
                melreMex.description = this.window.getString(position, this.secondColumn);
                melreMex.startDate = this.window.getString(position, this.thirdColumn);
                melreMex.validFrom = this.window.getString(position, this.fourthColumn);
                melreMex.validTo = this.window.getString(position, this.fifthColumn);
                melreMex.imageFileName = this.window.getString(position, this.sixthColumn);
                // Only a stored 1 gives true; 0, any other number and NULL (which
                // CursorWindow.getInt reads as 0) give false.
                melreMex.promoEnabled = this.window.getInt(position, this.seventhColumn) == 1;
                return melreMex;
            default:
                ItemTypeInfo itemTypeInfo = new ItemTypeInfo();
                // Integer.MIN_VALUE marks "no value" and survives only when the seventh column is
                // NULL, so a stored 0 still yields rank 0.
                itemTypeInfo.rank = Integer.MIN_VALUE;
                itemTypeInfo.sequence = this.window.getInt(position, this.idIndex);
                itemTypeInfo.department = this.window.getString(position, this.firstColumn);
                itemTypeInfo.subDepartment = this.window.getString(position, this.secondColumn);
                itemTypeInfo.group = this.window.getString(position, this.fourthColumn);
                itemTypeInfo.subGroup = this.window.getString(position, this.thirdColumn);
                itemTypeInfo.typeCode = this.window.getString(position, this.fifthColumn);
                itemTypeInfo.typeName = this.window.getString(position, this.sixthColumn);
                if (!this.window.isNull(position, this.seventhColumn)) {
                    itemTypeInfo.rank = this.window.getInt(position, this.seventhColumn);
                }
                return itemTypeInfo;
        }
    }
}
