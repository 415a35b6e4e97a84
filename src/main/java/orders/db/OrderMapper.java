/*
 * Maps order rows between an Android cursor and OrderEntity objects, and writes an order back as
 * ContentValues. bindCursor turns column names into the int index fields once, guarded by id being
 * -1, and stores the cursor's CursorWindow; getValue then builds one OrderEntity from a row of
 * that window, so bindCursor must run first. Enum-like fields are stored as codes: order state as
 * its code, editable status and origin as EnumCodes ordinals, and the source as a CameFrom name.
 * getValue searches the candidate values to turn each stored code back into a value.
 */
package orders.db;

import android.content.ContentValues;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import model.OrderType;
import model.SubmitStatus;

import java.util.IntSummaryStatistics;
import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.order3.QuantityExtractor;
import app.order3.OrderEntity;
import origin.CameFrom;

import enums.EnumCodes;

public final class OrderMapper implements CursorReader {

    public int id;
    public int orderNo;
    public int locationId;
    public int userLogin;
    public int dateIssued;
    public int dateSubmission;
    public int dateDelivery;
    public int poNumber;
    public int creditReference;
    public int originalInvoice;
    public int isOriginalInvoiceExist;
    public int sic1;
    public int sic2;
    public int itemsCount;
    public int cartonCount;
    public int packCount;
    public int totalPrice;
    public int totalSaving;
    public int returnReason;
    public int separateInvoice;
    public int signatureImage;
    public int fullName;
    public int dateLastModified;
    public int memo;
    public int orderType;
    public int orderState;
    public int editableStatus;
    public int orderOrigin;
    public int cameFrom;
    public int marketingId;
    public int toteNumber;
    public int creationTimestamp;

    /**
     * Window of the last bound cursor, replaced on each bindCursor call.
     */
    public CursorWindow window;

    /**
     * Unlike the item mapper, this includes _id, so the order's own id is written with the row.
     */
    public static ContentValues toContentValues(OrderEntity order) {
        ContentValues cv = new ContentValues();
        cv.put("_id", order.orderId);
        cv.put("order_no", order.orderNo);
        cv.put("order_state", order.orderState.code);
        cv.put("user_login", order.userLogin);
        cv.put("return_reason", order.returnReasonCode);
        // The saved type code comes from typeCodeToSave(); getValue reads it back into both
        // typeCode and a matched OrderType.
        cv.put("order_type", order.typeCodeToSave());
        cv.put("total_price", order.totalPrice);
        cv.put("total_saving", order.totalSaving);
        cv.put("date_issued", order.dateIssued);
        cv.put("date_submission", order.dateSubmission);
        cv.put("date_delivery", order.releaseDate);
        cv.put("location_id", order.locationId);
        cv.put("items_count", order.itemsCount);
        cv.put("carton_count", order.cartonsCount);
        cv.put("pack_count", order.packCount);
        cv.put("po_number", order.poNumber);
        cv.put("credit_reference", order.creditReference);
        cv.put("original_invoice", order.originalInvoiceNumber);
        cv.put("sic_1", order.sic1);
        cv.put("sic_2", order.sic2);
        cv.put("separate_invoice", order.isSeparateInvoice);
        cv.put("is_original_invoice_exist", order.doesOriginalInvoiceNumberExist);
        cv.put("full_name", order.fullName);
        cv.put("signature_image", order.signatureImage);
        cv.put("editable_status", EnumCodes.ordinal(order.orderEditableStatus));
        cv.put("date_last_modified", order.lastModifiedTime);
        cv.put("memo", order.memo);
        cv.put("order_origin", EnumCodes.ordinal(order.orderOrigin));
        // a zero total is computed from the items
        cv.put("total_quantity", order.totalQuantity != 0 ?
                order.totalQuantity : (int) ((IntSummaryStatistics) order.items.stream()
                .collect(Collectors.summarizingInt(new QuantityExtractor()))).getSum());
        // cameFrom is stored by name, not by ordinal, and getValue matches it back by comparing
        // names.
        cv.put("came_from", CameFrom.nameOf(order.cameFrom));
        cv.put("marketing_id", order.marketingId);
        cv.put("tote_number", order.toteNumber);
        cv.put("creation_timestamp", order.creationTimestamp);
        return cv;
    }

    @Override
    public void bindCursor(Cursor cursor) {
        // id also serves as the resolution flag: column lookup runs only while it is -1. A missing
        // column throws NullPointerException when its null index is unboxed, since none of these
        // lookups has a null check.
        if (id == -1) {
            HashMap<String, Integer> names = AppUtils.cursorToColumnMap(cursor);
            id = names.get("_id");
            orderNo = names.get("order_no");
            locationId = names.get("location_id");
            userLogin = names.get("user_login");
            dateIssued = names.get("date_issued");
            dateSubmission = names.get("date_submission");
            dateDelivery = names.get("date_delivery");
            poNumber = names.get("po_number");
            creditReference = names.get("credit_reference");
            originalInvoice = names.get("original_invoice");
            isOriginalInvoiceExist = names.get("is_original_invoice_exist");
            sic1 = names.get("sic_1");
            sic2 = names.get("sic_2");
            itemsCount = names.get("items_count");
            cartonCount = names.get("carton_count");
            packCount = names.get("pack_count");
            totalPrice = names.get("total_price");
            totalSaving = names.get("total_saving");
            returnReason = names.get("return_reason");
            separateInvoice = names.get("separate_invoice");
            signatureImage = names.get("signature_image");
            fullName = names.get("full_name");
            dateLastModified = names.get("date_last_modified");
            memo = names.get("memo");
            orderType = names.get("order_type");
            orderState = names.get("order_state");
            editableStatus = names.get("editable_status");
            orderOrigin = names.get("order_origin");
            cameFrom = names.get("came_from");
            marketingId = names.get("marketing_id");
            toteNumber = names.get("tote_number");
            creationTimestamp = names.get("creation_timestamp");
        }
        // Taken on every bind; a cursor that is not an AbstractWindowedCursor throws
        // ClassCastException here.
        window = ((AbstractWindowedCursor) cursor).getWindow();
    }

    @Override
    public Object getValue(int position) {
        OrderEntity order = new OrderEntity("", 0);
        order.orderId = window.getInt(position, id);
        order.orderNo = window.getInt(position, orderNo);
        order.orderState = SubmitStatus.fromCode(window.getInt(position, orderState));
        // user_login must be non-null in the row, since the value is lowercased directly; for
        // example, "AbC" loads as "abc".
        order.userLogin = window.getString(position, userLogin).toLowerCase();
        String typeValue = window.getString(position, orderType);
        // an unmatched type code maps to UNKNOWN
        order.orderType = Arrays.stream(OrderType.values())
                .filter(e -> e.label.equals(typeValue)).findFirst().orElse(OrderType.UNKNOWN);
        // The raw string is kept even when no label matched, so an unrecognised code survives in
        // typeCode while orderType is UNKNOWN.
        order.typeCode = typeValue;
        order.dateIssued = window.getString(position, dateIssued);
        order.dateSubmission = window.getString(position, dateSubmission);
        order.releaseDate = window.getString(position, dateDelivery);
        order.returnReasonCode = window.getString(position, returnReason);
        order.locationId = window.getInt(position, locationId);
        // totalPrice, lastModifiedTime and creationTimestamp are read as long; the other counters
        // are read as int.
        order.totalPrice = window.getLong(position, totalPrice);
        order.totalSaving = window.getInt(position, totalSaving);
        order.itemsCount = window.getInt(position, itemsCount);
        order.cartonsCount = window.getInt(position, cartonCount);
        order.packCount = window.getInt(position, packCount);
        order.poNumber = window.getString(position, poNumber);
        order.creditReference = window.getString(position, creditReference);
        order.sic1 = window.getString(position, sic1);
        order.sic2 = window.getString(position, sic2);
        order.isSeparateInvoice = window.getInt(position, separateInvoice) == 1;
        order.originalInvoiceNumber = window.getString(position, originalInvoice);
        order.doesOriginalInvoiceNumberExist = window.getInt(position, isOriginalInvoiceExist) == 1;
        order.fullName = window.getString(position, fullName);
        // A NULL signature image yields a null blob.
        order.signatureImage = window.getBlob(position, signatureImage);
        // The stored int is compared against EnumCodes.ordinal of each candidate from
        // EnumCodes.values(3). The first match wins, and if none matches the result is 1. The
        // window is re-read for each candidate tested.
        order.orderEditableStatus = Arrays.stream(EnumCodes.values(3))
                .filter(e -> EnumCodes.ordinal(e) == window.getInt(position, editableStatus)).findFirst().orElse(1);
        order.lastModifiedTime = window.getLong(position, dateLastModified);
        order.memo = window.getString(position, memo);
        // Origin is resolved the same way from EnumCodes.values(5), also falling back to 1.
        order.orderOrigin = Arrays.stream(EnumCodes.values(5))
                .filter(e -> EnumCodes.ordinal(e) == window.getInt(position, orderOrigin)).findFirst().orElse(1);
        // The stored string is compared with CameFrom.nameOf of each candidate from
        // EnumCodes.values(9); if no name matches, the result is 9.
        order.cameFrom = Arrays.stream(EnumCodes.values(9))
                .filter(e -> CameFrom.nameOf(e).equals(window.getString(position, cameFrom))).findFirst().orElse(9);
        order.marketingId = window.getInt(position, marketingId);
        order.toteNumber = window.getString(position, toteNumber);
        order.creationTimestamp = window.getLong(position, creationTimestamp);
        return order;
    }
}
