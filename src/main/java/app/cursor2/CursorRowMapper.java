/*
 * Maps rows of a windowed database cursor to objects, in one of two modes fixed when the mapper is
 * constructed. Mode 0 reads an item id, a location id and up to four last-order slots into a
 * LastOrderItemEntity. Any other mode reads location, vendor, department, category, subcategory,
 * brand, note and status columns into ItemDetails. bindCursor must run before getValue. It looks
 * up the column indices by name once, caches them in shared int fields whose names suit mode 0 but
 * also hold the other mode's columns, and stores the cursor's CursorWindow, which getValue then
 * reads by row.
 */
package app.cursor2;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.ArrayList;
import java.util.HashMap;

import app.db.helpers.AppUtils;
import app.entity.ItemDetails;
import app.entity.LastOrderItemEntity;
import app.entity.LastOrderedInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CursorRowMapper implements CursorReader
{
    /**
     * Chooses the column set and the result type: 0 gives last-order rows, and any other value
     * gives item details.
     */
    public final int mode;
    public CursorWindow window;
    /**
     * Cached column indices in the cursor window. In modes other than 0 the same fields hold the
     * detail columns named in bindCursor; for example, dateColumn holds the index of code.
     */
    public int locationColumn, dateColumn, quantityColumn, isBcColumn, secondDateColumn,
        secondQuantityColumn, secondIsBcColumn, thirdDateColumn, thirdQuantityColumn,
        thirdIsBcColumn, fourthDateColumn, fourthQuantityColumn, fourthIsBcColumn;

    // -1 means the column indices have not been looked up yet
    public int idColumn = -1;

    public CursorRowMapper(int mode) {
        this.mode = mode;

        // Only mode 1 resets the other indices to -1 here. In all other modes they keep Java's
        // default 0 until bindCursor fills them. idColumn starts at -1 in every mode, and that
        // value is what triggers the lookup.
        switch (mode) {
            case 1:
                idColumn = -1;
                locationColumn = -1;
                dateColumn = -1;
                quantityColumn = -1;
                isBcColumn = -1;
                secondDateColumn = -1;
                secondQuantityColumn = -1;
                secondIsBcColumn = -1;
                thirdDateColumn = -1;
                thirdQuantityColumn = -1;
                thirdIsBcColumn = -1;
                fourthDateColumn = -1;
                fourthQuantityColumn = -1;
                fourthIsBcColumn = -1;
                break;
        }
    }

    @Override
    public void bindCursor(Cursor cursor) {
        switch (mode) {
            case 0:
                // The lookup runs only on the first bind, and later cursors reuse the cached
                // indices, so they need the same column layout. A name absent from the map makes
                // the Integer unboxing throw a NullPointerException.
                if (idColumn == -1) {
                    HashMap<String, Integer> columnNames = AppUtils.cursorToColumnMap(cursor);
                    idColumn = columnNames.get("item_id");
                    locationColumn = columnNames.get("location_id");

                    dateColumn = columnNames.get("last_order1_date");
                    quantityColumn = columnNames.get("last_order1_quantity");
                    isBcColumn = columnNames.get("last_order1_is_bc");

                    secondDateColumn = columnNames.get("last_order2_date");
                    secondQuantityColumn = columnNames.get("last_order2_quantity");
                    secondIsBcColumn = columnNames.get("last_order2_is_bc");

                    thirdDateColumn = columnNames.get("last_order3_date");
                    thirdQuantityColumn = columnNames.get("last_order3_quantity");
                    thirdIsBcColumn = columnNames.get("last_order3_is_bc");

                    fourthDateColumn = columnNames.get("last_order4_date");
                    fourthQuantityColumn = columnNames.get("last_order4_quantity");
                    fourthIsBcColumn = columnNames.get("last_order4_is_bc");
                }
                // The cursor must be an AbstractWindowedCursor, or the cast throws. The window is
                // stored again on every bind, because each cursor has its own window.
                CursorWindow unwrapCursor = ((AbstractWindowedCursor) cursor).getWindow();
                Intrinsics.checkNotNullExpressionValue(unwrapCursor, "unwrapCursor(...)");
                window = unwrapCursor;
                return;

            default:
                if (idColumn == -1) {
                    HashMap<String, Integer> columnNames = AppUtils.cursorToColumnMap(cursor);
                    idColumn = columnNames.get("location_id");
                    locationColumn = columnNames.get("customerId");
                    dateColumn = columnNames.get("code");
                    quantityColumn = columnNames.get("name");
                    isBcColumn = columnNames.get("state");
                    secondDateColumn = columnNames.get("city");
                    secondQuantityColumn = columnNames.get("street1");
                    secondIsBcColumn = columnNames.get("street2");
                    thirdDateColumn = columnNames.get("zip");
                    thirdQuantityColumn = columnNames.get("contact_person");
                    thirdIsBcColumn = columnNames.get("phone");
                    fourthDateColumn = columnNames.get("email");
                    fourthQuantityColumn = columnNames.get("fax");
                    fourthIsBcColumn = columnNames.get("warehouse_id");
                }
                // Stored without a null check, and in this mode getValue reads the field directly
                // rather than through requireWindow.
                window = ((AbstractWindowedCursor) cursor).getWindow();
        }
    }

    @Override
    public Object getValue(int index) {
        switch (mode) {
            case 0:
                // Mode 0 reads through requireWindow, so a call made before bindCursor throws an
                // uninitialized-property exception naming cursorWindow.
                long itemId = requireWindow().getLong(index, idColumn);
                long locationId = requireWindow().getLong(index, locationColumn);
                ArrayList<LastOrderedInfo> orderedInfo = new ArrayList<>();
                // A slot is added only when its quantity is above 0, and slots are added in order,
                // so the list holds 0 to 4 entries. For example, quantities 5, 0, 2, 0 give two
                // entries, from slots one and three. A kept slot needs a non-null date, or
                // checkNotNull throws.
                int quantity = requireWindow().getInt(index, quantityColumn);
                if (quantity > 0) {
                    String date = requireWindow().getString(index, dateColumn);
                    // The is_bc flag is true only when the stored int is exactly 1.
                    boolean value = requireWindow().getInt(index, isBcColumn) == 1;
                    Intrinsics.checkNotNull(date);
                    orderedInfo.add(new LastOrderedInfo(quantity, date, value));
                }
                int secondQuantity = requireWindow().getInt(index, secondQuantityColumn);
                if (secondQuantity > 0) {
                    String dateStr = requireWindow().getString(index, secondDateColumn);
                    boolean isBc = requireWindow().getInt(index, secondIsBcColumn) == 1;
                    Intrinsics.checkNotNull(dateStr);
                    orderedInfo.add(new LastOrderedInfo(secondQuantity, dateStr, isBc));
                }
                int thirdQuantity = requireWindow().getInt(index, thirdQuantityColumn);
                if (thirdQuantity > 0) {
                    String dateStr = requireWindow().getString(index, thirdDateColumn);
                    boolean isBc = requireWindow().getInt(index, thirdIsBcColumn) == 1;
                    Intrinsics.checkNotNull(dateStr);
                    orderedInfo.add(new LastOrderedInfo(thirdQuantity, dateStr, isBc));
                }
                int fourthQuantity = requireWindow().getInt(index, fourthQuantityColumn);
                if (fourthQuantity > 0) {
                    String dateStr = requireWindow().getString(index, fourthDateColumn);
                    boolean isBc = requireWindow().getInt(index, fourthIsBcColumn) == 1 ? true : false;
                    Intrinsics.checkNotNull(dateStr);
                    orderedInfo.add(new LastOrderedInfo(fourthQuantity, dateStr, isBc));
                }
                return new LastOrderItemEntity(itemId, locationId, orderedInfo);

            default:
                // Here the cached fields map across: idColumn holds location_id, locationColumn
                // holds customerId and feeds maximumQuantity, dateColumn holds code and feeds
                // vendorName, and quantityColumn holds name and feeds vendorCode.
                ItemDetails details = new ItemDetails();
                details.locationId = window.getInt(index, idColumn);
                details.vendorName = window.getString(index, dateColumn);
                details.vendorCode = window.getString(index, quantityColumn);
                details.maximumQuantity = window.getInt(index, locationColumn);
                details.departmentName = window.getString(index, isBcColumn);
                details.departmentCode = window.getString(index, secondDateColumn);
                details.categoryName = window.getString(index, secondQuantityColumn);
                details.categoryCode = window.getString(index, secondIsBcColumn);
                details.subcategoryName = window.getString(index, thirdDateColumn);
                details.subcategoryCode = window.getString(index, thirdQuantityColumn);
                details.brandName = window.getString(index, thirdIsBcColumn);
                details.brandCode = window.getString(index, fourthDateColumn);
                details.itemNote = window.getString(index, fourthQuantityColumn);
                // orderStatus is read as an int from the warehouse_id column.
                details.orderStatus = window.getInt(index, fourthIsBcColumn);
                return details;
        }
    }

    /**
     * Returns the bound window, or throws when bindCursor has not yet stored one.
     */
    public CursorWindow requireWindow() {
        CursorWindow window = this.window;
        if (window != null) {
            return window;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
        throw null;
    }
}
