/*
 * Turns the current row of an Android cursor into one of four model objects, chosen by kind. Kind
 * 0 builds an ItemFormState, 1 a ReconciliationCreditedItem, 2 an Invoice, and any other value a
 * NewItemEntity. bindCursor must run before getValue. While id holds -1, it resolves each needed
 * column's index by name into the twelve shared int fields. It then keeps the cursor's
 * CursorWindow. getValue reads those indices from that window for the requested row. Each field
 * name carries a different column per kind, so a branch in bindCursor and the matching branch in
 * getValue must change together.
 */
package db.mapping;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.Collections;
import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.form.ItemFormState;
import app.invoice.Invoice;
import app.newitem.NewItemEntity;
import app.reconciliation.ReconciliationCreditedItem;

import kotlin.jvm.internal.Intrinsics;

public final class CursorRowMapper implements CursorReader {
    
    /**
     * Fixed at construction. Values 0, 1 and 2 each have their own branch in both methods, and
     * every other value falls to the default NewItemEntity branch.
     */
    public final int kind;

    public CursorRowMapper(int kind) {
        this.kind = kind;
    }

    // Column indices; which column each one holds depends on kind.
    public int id;
    public int locationId;
    public int statusId;
    public int count;
    public int cartonsCount;
    public int cost;
    public int modifiedBy;
    public int approvedBy;
    public int createdDate;
    public int modifiedDate;
    public int approvedDate;
    public int autoApproveDate;
    /**
     * Replaced on every bindCursor call, even when the indices are kept. Kind 1 reads it through
     * getCursorWindow; the other kinds read the field directly and fail if it is still null.
     */
    public CursorWindow cursorWindow;

    @Override
    public final Object getValue(int position) {
        // position is handed to CursorWindow as the row number, so it must fall inside the window
        // that bindCursor last stored.
        switch (kind) {
            case 0: {
                // Counts and total cost come from integer columns. The two username strings keep
                // any null, while each of the four date columns turns null into an empty string.
                ItemFormState state = new ItemFormState();
                state.id = cursorWindow.getInt(position, id);
                state.locationId = cursorWindow.getInt(position, locationId);
                state.status = cursorWindow.getInt(position, statusId);
                state.itemsCount = cursorWindow.getInt(position, count);
                state.cartonsCount = cursorWindow.getInt(position, cartonsCount);
                state.totalCost = cursorWindow.getInt(position, cost);
                state.modifiedBy = cursorWindow.getString(position, modifiedBy);
                state.approvedBy = cursorWindow.getString(position, approvedBy);
                String created = cursorWindow.getString(position, createdDate);
                String empty = "";
                String value = created;
                if (created == null) {
                    value = "";
                }

                state.createdDate = value;
                value = cursorWindow.getString(position, modifiedDate);
                String text = value;
                if (value == null) {
                    text = "";
                }

                state.modifiedDate = text;
                value = cursorWindow.getString(position, approvedDate);
                text = value;
                if (value == null) {
                    text = "";
                }

                state.approvedDate = text;
                value = cursorWindow.getString(position, autoApproveDate);
                text = empty;
                if (value != null) {
                    text = value;
                }

                state.autoApproveDate = text;
                return state;
            }
            case 1: {
                // Here id holds tracking_number, locationId invoice_item_id, statusId item_id, and
                // so on down to autoApproveDate, which holds is_non_receivable, as set in
                // bindCursor.
                int trackingNumber = getCursorWindow().getInt(position, id);
                int invoiceItemId = getCursorWindow().getInt(position, locationId);
                int itemId = getCursorWindow().getInt(position, statusId);
                String sku = getCursorWindow().getString(position, count);
                // creditNumber starts empty and is replaced only by a non-null credit_number. sku,
                // description, sizeCredited and creditedOn get the same null-to-empty treatment,
                // so no string passed to the constructor is null.
                String creditNumber = "";
                if (sku == null) {
                    sku = "";
                }

                String description = getCursorWindow().getString(position, cartonsCount);
                if (description == null) {
                    description = "";
                }

                int unitSize = getCursorWindow().getInt(position, cost);
                int quantityCredited = getCursorWindow().getInt(position, modifiedBy);
                String sizeValue = getCursorWindow().getString(position, approvedBy);
                String sizeCredited;
                if (sizeValue == null) {
                    sizeCredited = "";
                } else {
                    sizeCredited = sizeValue;
                }

                String dateValue = getCursorWindow().getString(position, createdDate);
                String creditedOn;
                if (dateValue == null) {
                    creditedOn = "";
                } else {
                    creditedOn = dateValue;
                }

                dateValue = getCursorWindow().getString(position, modifiedDate);
                if (dateValue != null) {
                    creditNumber = dateValue;
                }

                // extended_cost is read as a long. is_non_receivable counts as true only when it
                // equals 1, so 0 or any other number gives false.
                long extendedCost = getCursorWindow().getLong(position, approvedDate);
                boolean nonReceivable;
                if (getCursorWindow().getInt(position, autoApproveDate) == 1) {
                    nonReceivable = true;
                } else {
                    nonReceivable = false;
                }

                return new ReconciliationCreditedItem(trackingNumber, invoiceItemId, itemId, sku, description, unitSize, quantityCredited, sizeCredited, creditedOn, creditNumber, extendedCost, nonReceivable);
            }
            case 2: {
                // Rows carry no line items. lines starts as Collections.emptyList(), which cannot
                // be added to, so code that fills lines must assign a new list.
                Invoice invoice = new Invoice();
                invoice.lines = Collections.emptyList();
                invoice.id = cursorWindow.getInt(position, id);
                invoice.locationId = cursorWindow.getInt(position, locationId);
                invoice.invoiceNo = cursorWindow.getString(position, statusId);
                // The invoice number is also the code that the invoice selection shows, searches
                // and matches a return's original invoice by.
                invoice.code = invoice.invoiceNo;
                invoice.dateIssued = cursorWindow.getString(position, count);
                // total_cost is read as a long here but as an int for kind 0. invoiceNo and
                // dateIssued keep any null read from the column.
                invoice.totalCost = cursorWindow.getLong(position, cartonsCount);
                cursorWindow.getInt(position, cost);
                invoice.tax = cursorWindow.getInt(position, modifiedBy);
                boolean flag;
                // is_inventoried and then is_credit count as true only for the value 1; the flag
                // variable is reused for both.
                if (cursorWindow.getInt(position, approvedBy) == 1) {
                    flag = true;
                } else {
                    flag = false;
                }

                invoice.inventoried = flag;
                invoice.itemsCount = cursorWindow.getInt(position, createdDate);
                invoice.cartonsCount = cursorWindow.getInt(position, modifiedDate);
                cursorWindow.getInt(position, approvedDate);
                if (cursorWindow.getInt(position, autoApproveDate) == 1) {
                    flag = true;
                } else {
                    flag = false;
                }

                invoice.credit = flag;
                return invoice;
            }
            default: {
                NewItemEntity item = new NewItemEntity();
                item.nacsCategoryId = -1;
                // The string fields below keep any null from their columns, unlike the string
                // fields of kinds 0 and 1.
                item.itemId = cursorWindow.getInt(position, id);
                item.sku = cursorWindow.getString(position, locationId);
                item.description = cursorWindow.getString(position, statusId);
                item.cost = cursorWindow.getInt(position, count);
                item.srp = cursorWindow.getInt(position, cartonsCount);
                item.unitSize = cursorWindow.getInt(position, cost);
                item.nacsCategoryId = cursorWindow.getInt(position, modifiedBy);
                item.itemInfo = cursorWindow.getString(position, approvedBy);
                item.imagePath = cursorWindow.getString(position, createdDate);
                item.videoLink = cursorWindow.getString(position, modifiedDate);
                item.startDate = cursorWindow.getString(position, approvedDate);
                item.endDate = cursorWindow.getString(position, autoApproveDate);
                return item;
            }
        }
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        HashMap columns;
        switch (kind) {
            case 0:
                if (id == -1) {
                    columns = AppUtils.getColumnIndexMap(cursor);
                    // Unboxing fails with NullPointerException if the map has no entry for a
                    // column name, because HashMap.get then returns null.
                    id = (Integer) columns.get("_id");
                    locationId = (Integer) columns.get("location_id");
                    statusId = (Integer) columns.get("cgo_status_id");
                    count = (Integer) columns.get("items_count");
                    cartonsCount = (Integer) columns.get("cartons_count");
                    cost = (Integer) columns.get("total_cost");
                    modifiedBy = (Integer) columns.get("modified_by_username");
                    approvedBy = (Integer) columns.get("approved_by_username");
                    createdDate = (Integer) columns.get("created_date_time");
                    modifiedDate = (Integer) columns.get("modified_date_time");
                    approvedDate = (Integer) columns.get("approved_date_time");
                    autoApproveDate = (Integer) columns.get("auto_approve_date_time");
                }

                // The cast throws ClassCastException for a cursor that is not an
                // AbstractWindowedCursor. getValue reads only this window, never the Cursor
                // itself.
                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            case 1: {
                // Kind 1 checks each value. A null cursor, a missing column name or a null window
                // throws before any index or window is stored for that name.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                if (id == -1) {
                    HashMap columnMap = AppUtils.getColumnIndexMap(cursor);
                    Object value = columnMap.get("tracking_number");
                    Intrinsics.checkNotNull(value);
                    // Map values are taken as Number and narrowed with intValue rather than cast
                    // to Integer as in the other kinds.
                    id = ((Number) value).intValue();
                    value = columnMap.get("invoice_item_id");
                    Intrinsics.checkNotNull(value);
                    locationId = ((Number) value).intValue();
                    value = columnMap.get("item_id");
                    Intrinsics.checkNotNull(value);
                    statusId = ((Number) value).intValue();
                    value = columnMap.get("sku");
                    Intrinsics.checkNotNull(value);
                    count = ((Number) value).intValue();
                    value = columnMap.get("description");
                    Intrinsics.checkNotNull(value);
                    cartonsCount = ((Number) value).intValue();
                    value = columnMap.get("unit_size");
                    Intrinsics.checkNotNull(value);
                    cost = ((Number) value).intValue();
                    value = columnMap.get("quantity_credited");
                    Intrinsics.checkNotNull(value);
                    modifiedBy = ((Number) value).intValue();
                    value = columnMap.get("size_credited");
                    Intrinsics.checkNotNull(value);
                    approvedBy = ((Number) value).intValue();
                    value = columnMap.get("credited_on");
                    Intrinsics.checkNotNull(value);
                    createdDate = ((Number) value).intValue();
                    value = columnMap.get("credit_number");
                    Intrinsics.checkNotNull(value);
                    modifiedDate = ((Number) value).intValue();
                    value = columnMap.get("extended_cost");
                    Intrinsics.checkNotNull(value);
                    approvedDate = ((Number) value).intValue();
                    value = columnMap.get("is_non_receivable");
                    Intrinsics.checkNotNull(value);
                    autoApproveDate = ((Number) value).intValue();
                }

                CursorWindow window = ((AbstractWindowedCursor) cursor).getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "unwrapCursor(...)");
                cursorWindow = window;
                break;
            }
            case 2:
                if (id == -1) {
                    columns = AppUtils.getColumnIndexMap(cursor);
                    id = (Integer) columns.get("_id");
                    locationId = (Integer) columns.get("location_id");
                    // invoice_no and date_issued are text columns held in statusId and count, and
                    // getValue reads them with getString.
                    statusId = (Integer) columns.get("invoice_no");
                    count = (Integer) columns.get("date_issued");
                    cartonsCount = (Integer) columns.get("total_cost");
                    cost = (Integer) columns.get("total_retail");
                    modifiedBy = (Integer) columns.get("tax");
                    approvedBy = (Integer) columns.get("is_inventoried");
                    createdDate = (Integer) columns.get("items_count");
                    modifiedDate = (Integer) columns.get("cartons_count");
                    approvedDate = (Integer) columns.get("totes_count");
                    autoApproveDate = (Integer) columns.get("is_credit");
                }

                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            default:
                if (id == -1) {
                    columns = AppUtils.getColumnIndexMap(cursor);
                    id = (Integer) columns.get("_id");
                    // sku and description land in locationId and statusId. The last four fields
                    // hold text columns for the image path, video link and start and end dates.
                    locationId = (Integer) columns.get("sku");
                    statusId = (Integer) columns.get("description");
                    count = (Integer) columns.get("cost");
                    cartonsCount = (Integer) columns.get("srp");
                    cost = (Integer) columns.get("unit_size");
                    modifiedBy = (Integer) columns.get("nacs_category_id");
                    approvedBy = (Integer) columns.get("about_item");
                    createdDate = (Integer) columns.get("image_path");
                    modifiedDate = (Integer) columns.get("video_link");
                    approvedDate = (Integer) columns.get("start_date");
                    autoApproveDate = (Integer) columns.get("end_date");
                }

                cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
        }

    }

    /**
     * A null window throws UninitializedPropertyAccessException naming cursorWindow. The following
     * throw null is never reached, because that Intrinsics call always throws.
     */
    public CursorWindow getCursorWindow() {
        CursorWindow window = cursorWindow;
        if (window != null) {
            return window;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
            throw null;
        }
    }
}
