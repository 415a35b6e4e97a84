/*
 * Turns database rows into one of three object shapes picked by kind: 0 builds a
 * ReconciliationCreditItem, 1 builds a FlyerAttachment, and any other value builds an
 * InventoryEntity. toContentValues goes the other way for inventories. The sixteen int fields hold
 * column indices, not data. bindCursor resolves them by name only while rowId is still -1, and
 * each later bind reuses them, so every cursor a mapper sees must keep the first one's column
 * order. bindCursor must also run before getValue, because it captures the cursor's CursorWindow,
 * which getValue reads cell by cell for the requested row.
 */
package app.inventory6;

import text.StringUtils;

import android.content.ContentValues;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import androidx.annotation.NonNull;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.inventory5.InventoryEntity;
import app.reconciliation.Order2;
import app.reconciliation.ReconciliationCreditItem;
import codes.ComeFromCodes;
import enums.EnumCodes;
import flyer.FlyerAttachment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/** This class provides logic of extracting field from {@link android.database.Cursor Cursors}. */
public final class InventoryRowMapper implements CursorReader {

    /**
     * Chooses the row layout for bindCursor and getValue: 0 is credit items, 1 is flyers, and
     * every other value, including the 2 the no-argument constructor passes, is inventories.
     */
    public final int kind;

    /**
     * Index of each kind's first column (tracking_number, flyer_uid or _id), and also the marker
     * that says whether indices are resolved: -1 means bindCursor still has to look all sixteen up
     * by name. The other fields are index slots whose names fit only the inventory layout; kinds 0
     * and 1 park other columns in them.
     */
    public int rowId;
    public int number;
    public int type;
    public int status;
    public int date;
    public int submissionDate;
    public int finishDate;
    public int locationId;
    public int vendorId;
    public int orderId;
    public int itemsCount;
    public int totalCost;
    public int totalRetail;
    public int userLogin;
    public int piecesShipped;
    public int piecesInventoried;

    /**
     * Window of the last bound cursor; getValue reads by absolute cursor position, so that
     * position must lie among the rows this window currently holds.
     */
    public CursorWindow window;

    /**
     * rowId starts at -1 here, so the first bindCursor resolves columns by name.
     */
    public InventoryRowMapper(int kind) {
        // The other fifteen slots start at 0 here, which is harmless because every branch of the
        // first bindCursor overwrites all sixteen.
        this.kind = kind;
        rowId = -1;
    }

    /**
     * Inventory mapper; kind 2 falls to the default branch of both switch statements.
     */
    public InventoryRowMapper() {
        this(2);
        rowId = -1;
        number = -1;
        type = -1;
        status = -1;
        date = -1;
        submissionDate = -1;
        finishDate = -1;
        locationId = -1;
        vendorId = -1;
        orderId = -1;
        itemsCount = -1;
        totalCost = -1;
        totalRetail = -1;
        userLogin = -1;
        piecesShipped = -1;
        piecesInventoried = -1;
    }

    @NonNull
    public static ContentValues toContentValues(@NonNull InventoryEntity inventory) {
        // Writes every inventory column the default branch resolves except _id, so the row id
        // never goes into the values.
        ContentValues contentValues = new ContentValues();
        contentValues.put("inventory_no", Integer.valueOf(inventory.inventoryNo));
        // The type is written as text through ComeFromCodes.typeName; getValue reads it back with
        // ComeFromCodes.fromCode.
        contentValues.put("inventory_type", ComeFromCodes.typeName(inventory.type));
        // The status is stored as its EnumCodes ordinal; getValue turns it back by scanning
        // EnumCodes.values(4) for the code with that ordinal.
        contentValues.put("inventory_status", Integer.valueOf(EnumCodes.ordinal(inventory.status)));
        contentValues.put("inventory_date", inventory.inventoryDate);
        contentValues.put("date_submission", inventory.submissionDate);
        contentValues.put("finish_datetime", Long.valueOf(inventory.finishDateTime));
        contentValues.put("location_id", Integer.valueOf(inventory.locationId));
        contentValues.put("vendor_id", Integer.valueOf(inventory.vendorId));
        contentValues.put("order_id", Long.valueOf(inventory.orderId));
        contentValues.put("items_count", Integer.valueOf(inventory.itemsCount));
        contentValues.put("total_cost", Integer.valueOf(inventory.totalCost));
        contentValues.put("total_retail", Integer.valueOf(inventory.totalRetail));
        contentValues.put("user_login", inventory.userLogin);
        contentValues.put("pieces_shipped_count", Integer.valueOf(inventory.piecesShippedCount));
        contentValues.put("pieces_inventoried_count", Integer.valueOf(inventory.piecesInventoriedCount));
        return contentValues;
    }

    /**
     * Each branch looks up column indices only on the first call, then takes the cursor's window.
     * A cursor that is not an AbstractWindowedCursor fails the cast. In kinds 1 and default a
     * missing column name unboxes null from the map and throws NullPointerException.
     */
    @Override
    public void bindCursor(@NonNull Cursor cursor) {
        switch (this.kind) {
            case 1:
                // Flyer columns go into inventory-named slots, for example file_name into
                // locationId and items_count into piecesInventoried; getValue case 1 reads the
                // same slots back.
                if (rowId == -1) {
                    HashMap<String, Integer> flyerColumns = AppUtils.cursorToColumnMap(cursor);
                    rowId = flyerColumns.get("flyer_uid").intValue();
                    number = flyerColumns.get("category_id").intValue();
                    type = flyerColumns.get("description").intValue();
                    status = flyerColumns.get("start_date").intValue();
                    date = flyerColumns.get("end_date").intValue();
                    submissionDate = flyerColumns.get("prebook_start_date").intValue();
                    finishDate = flyerColumns.get("prebook_end_date").intValue();
                    locationId = flyerColumns.get("file_name").intValue();
                    vendorId = flyerColumns.get("type").intValue();
                    orderId = flyerColumns.get("is_signature_required").intValue();
                    itemsCount = flyerColumns.get("video_link").intValue();
                    totalCost = flyerColumns.get("preview_file_name").intValue();
                    totalRetail = flyerColumns.get("image_file_name").intValue();
                    userLogin = flyerColumns.get("is_expo").intValue();
                    piecesShipped = flyerColumns.get("is_prioritized").intValue();
                    piecesInventoried = flyerColumns.get("items_count").intValue();
                }
                // The window is taken again on every call, even when the indices are cached, so
                // getValue reads the window this cursor holds now.
                AbstractWindowedCursor descendant = (AbstractWindowedCursor) cursor;
                this.window = descendant.getWindow();
                return;
            case 0:
                // This branch fails through Intrinsics on a missing column instead of unboxing null.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Credit-item columns also go into mismatched slots: total_cost into itemsCount,
                // created_on into totalCost, created_by into userLogin and return_reason into
                // totalRetail.
                if (this.rowId == -1) {
                    HashMap<String, Integer> creditColumns = AppUtils.cursorToColumnMap(cursor);
                    Object trackingNumberColumn = creditColumns.get("tracking_number");
                    Intrinsics.checkNotNull(trackingNumberColumn);
                    int trackingNumberIndex = ((Number) trackingNumberColumn).intValue();
                    this.rowId = trackingNumberIndex;
                    Object itemIdColumn = creditColumns.get("item_id");
                    Intrinsics.checkNotNull(itemIdColumn);
                    this.number = ((Number) itemIdColumn).intValue();
                    Object invoiceItemIdColumn = creditColumns.get("invoice_item_id");
                    Intrinsics.checkNotNull(invoiceItemIdColumn);
                    this.type = ((Number) invoiceItemIdColumn).intValue();
                    Object skuColumn = creditColumns.get("sku");
                    Intrinsics.checkNotNull(skuColumn);
                    this.status = ((Number) skuColumn).intValue();
                    Object descriptionColumn = creditColumns.get("description");
                    Intrinsics.checkNotNull(descriptionColumn);
                    this.date = ((Number) descriptionColumn).intValue();
                    Object unitSizeColumn = creditColumns.get("unit_size");
                    Intrinsics.checkNotNull(unitSizeColumn);
                    this.submissionDate = ((Number) unitSizeColumn).intValue();
                    Object statusNameColumn = creditColumns.get("status_name");
                    Intrinsics.checkNotNull(statusNameColumn);
                    this.finishDate = ((Number) statusNameColumn).intValue();
                    Object statusCodeColumn = creditColumns.get("status_code");
                    Intrinsics.checkNotNull(statusCodeColumn);
                    this.locationId = ((Number) statusCodeColumn).intValue();
                    Object creditQuantityColumn = creditColumns.get("credit_quantity_requested");
                    Intrinsics.checkNotNull(creditQuantityColumn);
                    this.vendorId = ((Number) creditQuantityColumn).intValue();
                    Object creditSizeColumn = creditColumns.get("credit_size_requested");
                    Intrinsics.checkNotNull(creditSizeColumn);
                    this.orderId = ((Number) creditSizeColumn).intValue();
                    Object totalCostColumn = creditColumns.get("total_cost");
                    Intrinsics.checkNotNull(totalCostColumn);
                    this.itemsCount = ((Number) totalCostColumn).intValue();
                    Object createdOnColumn = creditColumns.get("created_on");
                    Intrinsics.checkNotNull(createdOnColumn);
                    this.totalCost = ((Number) createdOnColumn).intValue();
                    Object createdByColumn = creditColumns.get("created_by");
                    Intrinsics.checkNotNull(createdByColumn);
                    this.userLogin = ((Number) createdByColumn).intValue();
                    Object returnReasonColumn = creditColumns.get("return_reason");
                    Intrinsics.checkNotNull(returnReasonColumn);
                    this.totalRetail = ((Number) returnReasonColumn).intValue();
                    Object roleCodeColumn = creditColumns.get("user_role_code");
                    Intrinsics.checkNotNull(roleCodeColumn);
                    this.piecesShipped = ((Number) roleCodeColumn).intValue();
                    Object roleNameColumn = creditColumns.get("user_role_name");
                    Intrinsics.checkNotNull(roleNameColumn);
                    this.piecesInventoried = ((Number) roleNameColumn).intValue();
                }
                AbstractWindowedCursor creditCursor = (AbstractWindowedCursor) cursor;
                CursorWindow creditWindow = creditCursor.getWindow();
                // After this check the window is known to be non-null, so getWindow2 succeeds for
                // kind 0 once a bind has happened.
                Intrinsics.checkNotNullExpressionValue(creditWindow, "unwrapCursor(...)");
                this.window = creditWindow;
                return;
            default:
                // Only in this branch do the slot names match the columns they hold.
                if (rowId == -1) {
                    HashMap<String, Integer> inventoryColumns = AppUtils.cursorToColumnMap(cursor);
                    rowId = inventoryColumns.get("_id").intValue();
                    number = inventoryColumns.get("inventory_no").intValue();
                    type = inventoryColumns.get("inventory_type").intValue();
                    status = inventoryColumns.get("inventory_status").intValue();
                    date = inventoryColumns.get("inventory_date").intValue();
                    submissionDate = inventoryColumns.get("date_submission").intValue();
                    finishDate = inventoryColumns.get("finish_datetime").intValue();
                    locationId = inventoryColumns.get("location_id").intValue();
                    vendorId = inventoryColumns.get("vendor_id").intValue();
                    orderId = inventoryColumns.get("order_id").intValue();
                    itemsCount = inventoryColumns.get("items_count").intValue();
                    totalCost = inventoryColumns.get("total_cost").intValue();
                    totalRetail = inventoryColumns.get("total_retail").intValue();
                    userLogin = inventoryColumns.get("user_login").intValue();
                    piecesShipped = inventoryColumns.get("pieces_shipped_count").intValue();
                    piecesInventoried = inventoryColumns.get("pieces_inventoried_count").intValue();
                }
                AbstractWindowedCursor inventoryCursor = (AbstractWindowedCursor) cursor;
                this.window = inventoryCursor.getWindow();
                return;
        }
    }

    /**
     * Builds a new object from the row at cursorPosition each time it is called. Kinds 1 and
     * default read the window field directly, while kind 0 goes through getWindow2, which reports
     * a missing bind.
     */
    @Override
    @NonNull
    public Object getValue(int cursorPosition) {
        switch (this.kind) {
            case 1:
                FlyerAttachment flyerAttachment = new FlyerAttachment();
                // Items are not stored in the flyer row, so each attachment starts with an empty
                // list.
                flyerAttachment.items = Collections.emptyList();
                flyerAttachment.uid = window.getInt(cursorPosition, rowId);
                flyerAttachment.categoryId = window.getInt(cursorPosition, number);
                flyerAttachment.description = window.getString(cursorPosition, type);
                flyerAttachment.startDate = window.getString(cursorPosition, status);
                flyerAttachment.endDate = window.getString(cursorPosition, date);
                flyerAttachment.fileName = window.getString(cursorPosition, locationId);
                flyerAttachment.type = window.getInt(cursorPosition, vendorId);
                // Only a stored 1 sets the flag; 0, 2 or a NULL cell, which CursorWindow.getInt
                // reads as 0, all give false. expo below follows the same rule.
                flyerAttachment.signatureRequired = window.getInt(cursorPosition, orderId) == 1;
                flyerAttachment.videoLink = window.getString(cursorPosition, itemsCount);
                flyerAttachment.previewFileName = window.getString(cursorPosition, totalCost);
                flyerAttachment.prebookStartDate = window.getString(cursorPosition, submissionDate);
                flyerAttachment.prebookEndDate = window.getString(cursorPosition, finishDate);
                flyerAttachment.imageFileName = window.getString(cursorPosition, totalRetail);
                flyerAttachment.expo = window.getInt(cursorPosition, userLogin) == 1;
                window.getInt(cursorPosition, piecesShipped);
                // The items count lands in piecesInventoried's slot because bindCursor put
                // items_count there.
                flyerAttachment.itemsCount = window.getInt(cursorPosition, piecesInventoried);
                // The same columns under the names the flyers list's row (LineItemViewHolder2) and the
                // details' media pages (ProductMediaPagerAdapter) read:
                // the id, the title, the start date, the pre-book period as its "located" pair, the
                // items count and the video link.
                flyerAttachment.id = flyerAttachment.uid;
                flyerAttachment.flyerId = flyerAttachment.uid;
                flyerAttachment.title = flyerAttachment.description;
                flyerAttachment.thumbnailUrl = flyerAttachment.startDate;
                flyerAttachment.latitude = flyerAttachment.prebookStartDate;
                flyerAttachment.longitude = flyerAttachment.prebookEndDate;
                flyerAttachment.fileSize = flyerAttachment.itemsCount;
                flyerAttachment.localPath = flyerAttachment.videoLink;
                // The flyer's picture (its image file, else its PDF's preview image, as the sync
                // pre-fetches it) under the name its readers take it by: getFileName prefers it over
                // the PDF for the list's thumbnail, the details' picture (whose tap previews it; the
                // menu downloads the PDF) and a flyer order's picture.
                flyerAttachment.remoteFileName = android.text.TextUtils.isEmpty(flyerAttachment.imageFileName)
                        ? flyerAttachment.previewFileName : flyerAttachment.imageFileName;
                // The online expo flag under the name the expo flyers list keeps its flyers by
                // (ActiveItemFilter, FlagFilter kind 1).
                flyerAttachment.isSelected = flyerAttachment.expo;
                // TextUtils.isEmpty treats null and empty alike, so an image name of either kind
                // falls back to previewFileName, which may itself be null.
                return flyerAttachment;
            case 0:
                // A NULL integer cell reads as 0 through CursorWindow.getInt, and a NULL text cell
                // reads as null through getString.
                int trackingNumber = this.getWindow2().getInt(cursorPosition, this.rowId);
                int itemId = this.getWindow2().getInt(cursorPosition, this.number);
                int invoiceItemId = this.getWindow2().getInt(cursorPosition, this.type);
                String sku = this.getWindow2().getString(cursorPosition, this.status);
                // sku is the only text column that may not be NULL; a NULL sku fails here, before
                // the item is built.
                Intrinsics.checkNotNullExpressionValue(sku, "getString(...)");
                String rawDescription = this.getWindow2().getString(cursorPosition, this.date);
                // Every other text column, down to the role name, turns NULL into an empty string.
                String description = rawDescription == null ? "" : rawDescription;
                int unitSize = this.getWindow2().getInt(cursorPosition, this.submissionDate);
                String rawStatusName = this.getWindow2().getString(cursorPosition, this.finishDate);
                String statusName = rawStatusName == null ? "" : rawStatusName;
                String statusCode = this.getWindow2().getString(cursorPosition, this.locationId);
                if (statusCode == null) {
                    statusCode = "";
                }
                // Look up the status whose code matches the stored one.
                Iterator statuses = Order2.ENTRIES.iterator();
                Object found;
                while (true) {
                    if (!statuses.hasNext()) {
                        found = null;
                        break;
                    }
                    found = statuses.next();
                    if (Intrinsics.areEqual(((Order2) found).code, statusCode)) {
                        break;
                    }
                }
                Order2 matched = (Order2) found;
                if (matched == null) {
                    matched = Order2.UNKNOWN;
                }
                Order2 orderStatus = matched;
                int creditQuantity = this.getWindow2().getInt(cursorPosition, this.vendorId);
                String rawCreditSize = this.getWindow2().getString(cursorPosition, this.orderId);
                String creditSize = rawCreditSize == null ? "" : rawCreditSize;
                // The total cost is read as a long, unlike the other numeric columns here.
                long creditTotalCost = this.getWindow2().getLong(cursorPosition, this.itemsCount);
                String rawCreatedOn = this.getWindow2().getString(cursorPosition, this.totalCost);
                String createdOn = rawCreatedOn == null ? "" : rawCreatedOn;
                String rawCreatedBy = this.getWindow2().getString(cursorPosition, this.userLogin);
                String createdBy = rawCreatedBy == null ? "" : rawCreatedBy;
                String rawReturnReason = this.getWindow2().getString(cursorPosition, this.totalRetail);
                String returnReason = rawReturnReason == null ? "" : rawReturnReason;
                String rawRoleCode = this.getWindow2().getString(cursorPosition, this.piecesShipped);
                String roleCode = rawRoleCode == null ? "" : rawRoleCode;
                String rawRoleName = this.getWindow2().getString(cursorPosition, this.piecesInventoried);
                String roleName = rawRoleName == null ? "" : rawRoleName;
                // The constructor takes its arguments by position, so this order must follow its
                // parameter list.
                ReconciliationCreditItem creditItem = new ReconciliationCreditItem(trackingNumber, itemId, invoiceItemId, sku, description, unitSize, statusName, orderStatus, creditQuantity, creditSize, creditTotalCost, createdOn, createdBy, returnReason, roleCode, roleName);
                return creditItem;
            default:
                InventoryEntity inventoryEntity = new InventoryEntity();
                // _id becomes inventoryId; toContentValues never writes it.
                inventoryEntity.inventoryId = window.getInt(cursorPosition, this.rowId);
                inventoryEntity.inventoryNo = window.getInt(cursorPosition, this.number);
                inventoryEntity.type = ComeFromCodes.fromCode(window.getString(cursorPosition, this.type));
                int statusValue = window.getInt(cursorPosition, this.status);
                // Scans the candidate codes for the one whose ordinal equals the stored integer,
                // which reverses toContentValues; for example, a stored 2 selects the code whose
                // ordinal is 2. All later columns are read only after a match.
                for (int code : EnumCodes.values(4)) {
                    if (EnumCodes.ordinal(code) == statusValue) {
                        inventoryEntity.status = code;
                        inventoryEntity.inventoryDate = window.getString(cursorPosition, this.date);
                        inventoryEntity.submissionDate = window.getString(cursorPosition, this.submissionDate);
                        // finish_datetime is read as a long, matching the Long that
                        // toContentValues writes.
                        inventoryEntity.finishDateTime = window.getLong(cursorPosition, this.finishDate);
                        inventoryEntity.locationId = window.getInt(cursorPosition, this.locationId);
                        inventoryEntity.vendorId = window.getInt(cursorPosition, this.vendorId);
                        inventoryEntity.orderId = window.getInt(cursorPosition, this.orderId);
                        inventoryEntity.itemsCount = window.getInt(cursorPosition, this.itemsCount);
                        inventoryEntity.totalCost = window.getInt(cursorPosition, this.totalCost);
                        inventoryEntity.totalRetail = window.getInt(cursorPosition, this.totalRetail);
                        // A NULL user_login makes getString return null, and the toLowerCase call
                        // then throws NullPointerException.
                        inventoryEntity.userLogin = window.getString(cursorPosition, this.userLogin).toLowerCase();
                        inventoryEntity.piecesShippedCount = window.getInt(cursorPosition, this.piecesShipped);
                        inventoryEntity.piecesInventoriedCount = window.getInt(cursorPosition, this.piecesInventoried);
                        return inventoryEntity;
                    }
                }
                Locale locale = Locale.US;
                String message = StringUtils.concat("Wrong inventory status code ", statusValue);

                // Reached only when no code in EnumCodes.values(4) has the stored ordinal, so an
                // unknown status rejects the whole row and is not given a default.
                throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the bound window, or fails through
     * Intrinsics.throwUninitializedPropertyAccessException when bindCursor has not run.
     */
    @NonNull
    public android.database.CursorWindow getWindow2() {
        android.database.CursorWindow cursorWindow = this.window;
        if (cursorWindow != null) return cursorWindow;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
            // Never reached, since the call above throws; it closes the path so the method meets
            // Java's rule that every path returns or throws.
            throw null;
        }
    }
}
