/*
 * Turns rows of a windowed database cursor into DeliveryOverviewEntity objects. bindCursor
 * resolves the thirteen column indices by name from the cursor and captures its CursorWindow.
 * getValue then reads one row by position straight from that window, without moving the cursor.
 * bindCursor must be called before getValue, because until then the window field is unset and
 * getCursorWindow throws. The resolved indices stay in the fields and are reused by later
 * bindings.
 */
package app.delivery.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.cursor2.CursorReader;
import app.data.entity.DeliveryOverviewEntity;
import app.db.helpers.AppUtils;

public final class ShipmentRowMapper implements CursorReader {
    /**
     * Window of the bound cursor. It is replaced on each bindCursor call and read only through
     * getCursorWindow.
     */
    public CursorWindow window;
    /**
     * Column indices in the bound cursor's result set. transactionDate is also the field
     * bindCursor checks, so all thirteen are resolved in the same pass.
     */
    public int transactionDate;
    public int estimatedArrivalDateTime;
    public int endDeliveryDate;
    public int timeZoneCode;
    public int acceptedBy;
    public int deliveryStatusCode;
    public int deliveryStatusName;
    public int progressPercentage;
    public int isTemperatureControlled;
    public int containersCount;
    public int casesCount;
    public int creditTotal;
    public int deliverySkipReason;

    @Override // app.cursor2.CursorReader
    public final void bindCursor(Cursor cursor) {
        // Column indices are resolved only while still marked as unset (-1).
        if (this.transactionDate == -1) {
            // Each name is looked up in the map of column names to indices. A name missing from
            // the query makes checkNotNull throw, so the cursor must select every one of these
            // columns.
            HashMap<String, Integer> cursorToColumnMap = AppUtils.cursorToColumnMap(cursor);
            Object obj = cursorToColumnMap.get("transaction_date");
            Intrinsics.checkNotNull(obj);
            this.transactionDate = ((Number) obj).intValue();
            Object obj2 = cursorToColumnMap.get("estimated_arrival_date_time");
            Intrinsics.checkNotNull(obj2);
            this.estimatedArrivalDateTime = ((Number) obj2).intValue();
            Object obj3 = cursorToColumnMap.get("end_delivery_date");
            Intrinsics.checkNotNull(obj3);
            this.endDeliveryDate = ((Number) obj3).intValue();
            Object obj4 = cursorToColumnMap.get("time_zone_code");
            Intrinsics.checkNotNull(obj4);
            this.timeZoneCode = ((Number) obj4).intValue();
            Object obj5 = cursorToColumnMap.get("accepted_by");
            Intrinsics.checkNotNull(obj5);
            this.acceptedBy = ((Number) obj5).intValue();
            Object obj6 = cursorToColumnMap.get("delivery_status_code");
            Intrinsics.checkNotNull(obj6);
            this.deliveryStatusCode = ((Number) obj6).intValue();
            Object obj7 = cursorToColumnMap.get("delivery_status_name");
            Intrinsics.checkNotNull(obj7);
            this.deliveryStatusName = ((Number) obj7).intValue();
            Object obj8 = cursorToColumnMap.get("progress_percentage");
            Intrinsics.checkNotNull(obj8);
            this.progressPercentage = ((Number) obj8).intValue();
            Object obj9 = cursorToColumnMap.get("is_temperature_controlled");
            Intrinsics.checkNotNull(obj9);
            this.isTemperatureControlled = ((Number) obj9).intValue();
            Object obj10 = cursorToColumnMap.get("containers_count");
            Intrinsics.checkNotNull(obj10);
            this.containersCount = ((Number) obj10).intValue();
            Object obj11 = cursorToColumnMap.get("cases_count");
            Intrinsics.checkNotNull(obj11);
            this.casesCount = ((Number) obj11).intValue();
            Object obj12 = cursorToColumnMap.get("credit_total");
            Intrinsics.checkNotNull(obj12);
            this.creditTotal = ((Number) obj12).intValue();
            Object obj13 = cursorToColumnMap.get("delivery_skip_reason");
            Intrinsics.checkNotNull(obj13);
            this.deliverySkipReason = ((Number) obj13).intValue();
        }
        // The window is taken on every call, even when the indices are already known, because each
        // cursor has its own window. A cursor that is not an AbstractWindowedCursor fails this
        // cast with ClassCastException.
        CursorWindow unwrapCursor = ((AbstractWindowedCursor) cursor).getWindow();
        Intrinsics.checkNotNullExpressionValue(unwrapCursor, "unwrapCursor(...)");
        this.window = unwrapCursor;
    }

    @Override // app.cursor2.CursorReader
    public final Object getValue(int position) {
        // Every value is read from the window at the given row and the cached column index. The
        // indices must therefore come from a cursor with the same column layout as the one whose
        // window is bound.
        String transactionDateValue = getCursorWindow().getString(position, this.transactionDate);
        String estimatedArrivalValue = getCursorWindow().getString(position, this.estimatedArrivalDateTime);
        String endDeliveryValue = getCursorWindow().getString(position, this.endDeliveryDate);
        String timeZoneValue = getCursorWindow().getString(position, this.timeZoneCode);
        String acceptedByValue = getCursorWindow().getString(position, this.acceptedBy);
        String statusCodeValue = getCursorWindow().getString(position, this.deliveryStatusCode);
        // Only the status code and status name must be non-null. The date, time zone, accepted-by
        // and skip reason strings pass through as null when their column is null.
        Intrinsics.checkNotNullExpressionValue(statusCodeValue, "getString(...)");
        String statusNameValue = getCursorWindow().getString(position, this.deliveryStatusName);
        Intrinsics.checkNotNullExpressionValue(statusNameValue, "getString(...)");
        // The temperature flag is stored as an integer and becomes true for any non-zero value, so
        // 1 gives true and 0 gives false. The cases count is boxed into an Integer while the other
        // counts stay int.
        return new DeliveryOverviewEntity(transactionDateValue, estimatedArrivalValue, endDeliveryValue, timeZoneValue, acceptedByValue, statusCodeValue, statusNameValue, getCursorWindow().getInt(position, this.progressPercentage), getCursorWindow().getInt(position, this.isTemperatureControlled) != 0, getCursorWindow().getInt(position, this.containersCount), Integer.valueOf(getCursorWindow().getInt(position, this.casesCount)), getCursorWindow().getInt(position, this.creditTotal), getCursorWindow().getString(position, this.deliverySkipReason));
    }

    public final CursorWindow getCursorWindow() {
        CursorWindow cursorWindow = this.window;
        if (cursorWindow != null) {
            return cursorWindow;
        }
        // Reached only before the first bindCursor. The helper always throws, so the following
        // throw only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
        throw null;
    }
}
