/*
 * Maps rows of an Android windowed cursor into app entities, using one of six row layouts chosen
 * by type at construction. bindCursor must run before getValue. On its first call bindCursor
 * resolves the layout's column names to indexes through AppUtils.cursorToColumnMap and caches them
 * in idIndex and index1 to index9. On every call it also captures the cursor's CursorWindow.
 * getValue then reads the requested row straight out of that window by the cached indexes and
 * builds a Product, FileEntry, StatusEntity, MessageEntity, CgoItemEntity or FlyerItemSummary,
 * while toContentValues turns a MessageEntity back into column values.
 */
package app.db.mapper;

import android.content.ContentValues;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.ArrayList;
import java.util.HashMap;

import app.cursor2.CursorReader;
import app.db.helpers.AppUtils;
import app.entity.StatusEntity;
import app.form.CgoItemEntity;
import app.message.MessageEntity;
import catalog.FileEntry;
import catalog.Product;
import flyer.FlyerItemSummary;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one layout for its whole life, because type is final and the indexes are
 * resolved only once. Every cursor bound to the same instance must therefore expose the layout's
 * columns at the same positions; otherwise later rows are read from the wrong columns.
 */
public final class CursorEntityMapper implements CursorReader {
    // Selects the row layout: 0-4 as in the switches below, anything else reads flyer items
    public final int type;

    // Column indexes resolved on the first bind; what each one points at depends on type
    public int idIndex;
    /**
     * index1 to index9 have no fixed meaning, since each type assigns them differently. For
     * example, index2 holds description for type 0 but classification_id for type 1, so bindCursor
     * and getValue must be changed together for any layout.
     */
    public int index1;
    public int index2;
    public int index3;
    public int index4;
    public int index5;
    public int index6;
    public int index7;
    public int index8;
    public int index9;

    /**
     * Replaced on every bindCursor call and read on every getValue call. It is null until the
     * first bind, so getValue must not run before a cursor has been bound.
     */
    public CursorWindow window;

    /**
     * Only idIndex gets the -1 marker, and index1 to index9 start at 0. This does no harm because
     * bindCursor decides whether to resolve by idIndex alone and then overwrites the slots its
     * layout uses.
     */
    public CursorEntityMapper(int i) {
        this.type = i;
        // No column is resolved yet: the first bind looks the indexes up (idIndex == -1).
        this.idIndex = -1;
    }

    /**
     * Builds the insert or update values for a message under the same column names that type 3
     * resolves, so a stored message reads back through getValue. A null entity is rejected by
     * checkNotNullParameter before any value is put. The seen flag goes into is_read, and getValue
     * later treats only a stored 1 as read.
     */
    public static ContentValues toContentValues(MessageEntity m) {
        Intrinsics.checkNotNullParameter(m, "messageEntity");
        ContentValues values = new ContentValues();
        values.put("_id", m.messageId);
        values.put("title", m.title);
        values.put("body", m.body);
        values.put("image_file_name", m.imageFileName);
        values.put("image_preview_file_name", m.imagePreviewFileName);
        values.put("pdf_file_name", m.pdfFileName);
        values.put("pdf_preview_file_name", m.pdfPreviewFileName);
        values.put("message_date_time", m.messageDate);
        values.put("is_read", m.seen);
        values.put("message_type", m.messageType);
        return values;
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        // Every branch takes the same two steps: resolve the layout's column indexes while idIndex
        // is still -1, then take the cursor's CursorWindow. The cast requires an
        // AbstractWindowedCursor, such as a SQLite query cursor, and any other Cursor throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                if (this.idIndex == -1) {
                    // cursorToColumnMap maps column names to indexes, and a name absent from the
                    // query comes back null. Unboxing that null into an int field throws
                    // NullPointerException, so the query must select every column listed here.
                    HashMap m = AppUtils.cursorToColumnMap(cursor);
                    // idIndex is assigned first. If a later lookup throws, the next bind sees
                    // idIndex already set, skips resolution and leaves the remaining slots as they
                    // were.
                    this.idIndex = (Integer) m.get("_id");
                    this.index1 = (Integer) m.get("smart_set_id");
                    this.index2 = (Integer) m.get("description");
                    this.index3 = (Integer) m.get("sku");
                    this.index4 = (Integer) m.get("upc");
                    this.index5 = (Integer) m.get("upc2");
                    this.index6 = (Integer) m.get("par");
                    this.index7 = (Integer) m.get("look_back");
                    this.index8 = (Integer) m.get("shelf_level");
                    this.index9 = (Integer) m.get("position_on_shelf");
                }
                // Refreshed on each bind, not just the first, because each cursor has its own
                // window while the cached indexes carry over.
                this.window = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 1:
                if (this.idIndex == -1) {
                    HashMap m2 = AppUtils.cursorToColumnMap(cursor);
                    this.idIndex = (Integer) m2.get("_id");
                    this.index1 = (Integer) m2.get("description");
                    this.index2 = (Integer) m2.get("classification_id");
                    this.index3 = (Integer) m2.get("wholesaler_category_id");
                    this.index4 = (Integer) m2.get("nacs_category_id");
                    this.index5 = (Integer) m2.get("pdf_file_name");
                    this.index6 = (Integer) m2.get("image_file_name");
                    this.index7 = (Integer) m2.get("creation_date");
                    this.index8 = (Integer) m2.get("modified_date");
                    this.index9 = (Integer) m2.get("items_count");
                }
                this.window = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 2:
                if (this.idIndex == -1) {
                    HashMap m3 = AppUtils.cursorToColumnMap(cursor);
                    this.idIndex = (Integer) m3.get("_id");
                    this.index1 = (Integer) m3.get("unit_size");
                    this.index2 = (Integer) m3.get("sell_size");
                    // In this layout the two category ids sit in index7 and index8, and the codes
                    // and description sit in index3 to index6. getValue's case 2 reads them from
                    // exactly these slots.
                    this.index7 = (Integer) m3.get("nacs_category_id");
                    this.index8 = (Integer) m3.get("nacs_subcategory_id");
                    this.index3 = (Integer) m3.get("sku");
                    this.index4 = (Integer) m3.get("upc");
                    this.index5 = (Integer) m3.get("upc_2");
                    this.index6 = (Integer) m3.get("description");
                    this.index9 = (Integer) m3.get("wholesaler_category_id");
                }
                this.window = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 3:
                // A null cursor is rejected here before anything is read. Each looked-up index is
                // also checked for null before conversion, so a column missing from the query
                // throws during the first bind.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                if (this.idIndex == -1) {
                    HashMap m4 = AppUtils.cursorToColumnMap(cursor);
                    Object obj = m4.get("_id");
                    Intrinsics.checkNotNull(obj);
                    this.idIndex = ((Number) obj).intValue();
                    Object obj2 = m4.get("title");
                    Intrinsics.checkNotNull(obj2);
                    this.index1 = ((Number) obj2).intValue();
                    Object obj3 = m4.get("body");
                    Intrinsics.checkNotNull(obj3);
                    this.index2 = ((Number) obj3).intValue();
                    Object obj4 = m4.get("image_file_name");
                    Intrinsics.checkNotNull(obj4);
                    this.index3 = ((Number) obj4).intValue();
                    Object obj5 = m4.get("image_preview_file_name");
                    Intrinsics.checkNotNull(obj5);
                    this.index4 = ((Number) obj5).intValue();
                    Object obj6 = m4.get("pdf_file_name");
                    Intrinsics.checkNotNull(obj6);
                    this.index5 = ((Number) obj6).intValue();
                    Object obj7 = m4.get("pdf_preview_file_name");
                    Intrinsics.checkNotNull(obj7);
                    this.index6 = ((Number) obj7).intValue();
                    Object obj8 = m4.get("message_date_time");
                    Intrinsics.checkNotNull(obj8);
                    this.index7 = ((Number) obj8).intValue();
                    Object obj9 = m4.get("is_read");
                    Intrinsics.checkNotNull(obj9);
                    this.index8 = ((Number) obj9).intValue();
                    Object obj10 = m4.get("message_type");
                    Intrinsics.checkNotNull(obj10);
                    this.index9 = ((Number) obj10).intValue();
                }
                this.window = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 4:
                if (this.idIndex == -1) {
                    HashMap m5 = AppUtils.cursorToColumnMap(cursor);
                    this.idIndex = (Integer) m5.get("_id");
                    this.index1 = (Integer) m5.get("cgo_draft_id");
                    this.index2 = (Integer) m5.get("item_id");
                    this.index3 = (Integer) m5.get("initial_quantity_ordered");
                    this.index4 = (Integer) m5.get("quantity_ordered");
                    this.index5 = (Integer) m5.get("is_broken_case");
                    this.index6 = (Integer) m5.get("cost");
                    this.index7 = (Integer) m5.get("srp");
                    this.index8 = (Integer) m5.get("par_level_quantity");
                    this.index9 = (Integer) m5.get("quantity_on_hand");
                }
                this.window = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            default:
                if (this.idIndex == -1) {
                    HashMap m6 = AppUtils.cursorToColumnMap(cursor);
                    // The flyer layout keys on flyer_item_id rather than _id. It places allowance
                    // in index1 and quantity in index2, the slots getValue's default case reads
                    // them from.
                    this.idIndex = (Integer) m6.get("flyer_item_id");
                    this.index2 = (Integer) m6.get("quantity");
                    this.index3 = (Integer) m6.get("is_editable");
                    this.index4 = (Integer) m6.get("sku");
                    this.index1 = (Integer) m6.get("allowance");
                    this.index5 = (Integer) m6.get("description");
                    this.index6 = (Integer) m6.get("cost");
                    this.index7 = (Integer) m6.get("prebook_sku");
                    this.index8 = (Integer) m6.get("unit_size");
                    this.index9 = (Integer) m6.get("flyer_item_set_id");
                }
                this.window = ((AbstractWindowedCursor) cursor).getWindow();
                return;
        }
    }

    @Override
    public final Object getValue(int position) {
        // Reads the row at position from the window captured by the last bindCursor, using the
        // cached indexes, and returns a new object on each call. Type 3 checks window for null
        // before each read, while the other types use it directly.
        switch (this.type) {
            case 0:
                // These defaults are set first. referenceId, count, sectionIndex and slotIndex
                // keep them (-1, 1, -1, -1) because no column below replaces them.
                Product product = new Product();
                product.sku = "";
                product.upc = "";
                product.upc2 = "";
                product.referenceId = -1L;
                product.count = 1;
                product.sectionIndex = -1;
                product.slotIndex = -1;
                product.id = this.window.getInt(position, this.idIndex);
                this.window.getInt(position, this.index1);
                product.description = this.window.getString(position, this.index2);
                product.sku = this.window.getString(position, this.index3);
                String string = this.window.getString(position, this.index4);
                // getString returns null for a NULL column, so upc and upc2 are swapped for "" and
                // are never null. For example, a product with no second code gets upc2 = "". sku
                // and description are taken as read, so a NULL column leaves them null.
                if (string == null) {
                    string = "";
                }
                product.upc = string;
                String string2 = this.window.getString(position, this.index5);
                if (string2 == null) {
                    string2 = "";
                }
                product.upc2 = string2;
                // CursorWindow.getInt yields 0 for a NULL field, so an unset par, look back, shelf
                // level or position reads as 0.
                product.par = this.window.getInt(position, this.index6);
                product.lookBack = this.window.getInt(position, this.index7);
                product.shelfLevel = this.window.getInt(position, this.index8);
                product.positionOnShelf = this.window.getInt(position, this.index9);
                // The par, the position and the shelf under the names the restock and fill-in
                // lists read them by (RestockSmartSetAdapter, FillInSmartSetFragment).
                product.minCount = product.par;
                product.gracePeriod = product.positionOnShelf;
                product.renewalDays = product.shelfLevel;
                return product;
            case 1:
                // items starts empty because the row carries only items_count, not the items
                // themselves.
                FileEntry f = new FileEntry();
                f.items = new ArrayList<>();
                f.id = this.window.getInt(position, this.idIndex);
                f.description = this.window.getString(position, this.index1);
                f.classificationId = this.window.getInt(position, this.index2);
                this.window.getInt(position, this.index3);
                f.nacsCategoryId = this.window.getInt(position, this.index4);
                f.pdfFileName = this.window.getString(position, this.index5);
                f.imageFileName = this.window.getString(position, this.index6);
                f.creationDate = this.window.getString(position, this.index7);
                f.modifiedDate = this.window.getString(position, this.index8);
                f.itemsCount = this.window.getInt(position, this.index9);
                // The classification and the NACS category under the names the smart sets list
                // groups and labels the sets by (SmartSetsRepository, CategoryItemsMapper), and the
                // description, items count and dates under the names its row shows them by
                // (SmartSetAdapter).
                f.minVersion = f.classificationId;
                f.maxVersion = f.nacsCategoryId;
                f.title = f.description;
                f.fileCount = f.itemsCount;
                f.checksum = f.creationDate;
                f.mimeType = f.modifiedDate;
                // The image and the PDF under the names the set's picture (loadFile) and the smart
                // set details screen's PDF read them by.
                f.fileName = f.imageFileName;
                f.pdfFilePath = f.pdfFileName;
                return f;
            case 2:
                // unitSize starts at 1 but is replaced at once by unit_size, which reads 0 when
                // the column is NULL. The string defaults likewise give way to the guarded reads
                // below.
                StatusEntity item = new StatusEntity();
                item.sku = "";
                item.upc = "";
                item.upc2 = "";
                item.description = "";
                item.unitSize = 1;
                item.id = this.window.getInt(position, this.idIndex);
                item.unitSize = this.window.getInt(position, this.index1);
                this.window.getString(position, this.index2);
                // The NULL-to-"" rule used for the product codes applies here to sku, upc, upc_2
                // and description, so none of the four is ever null.
                String string3 = this.window.getString(position, this.index3);
                if (string3 == null) {
                    string3 = "";
                }
                item.sku = string3;
                String string4 = this.window.getString(position, this.index4);
                if (string4 == null) {
                    string4 = "";
                }
                item.upc = string4;
                String string5 = this.window.getString(position, this.index5);
                if (string5 == null) {
                    string5 = "";
                }
                item.upc2 = string5;
                String string6 = this.window.getString(position, this.index6);
                if (string6 == null) {
                    string6 = "";
                }
                item.description = string6;
                item.nacsCategoryId = this.window.getInt(position, this.index7);
                item.nacsSubcategoryId = this.window.getInt(position, this.index8);
                this.window.getInt(position, this.index9);
                return item;
            case 3:
                // Unlike the other cases, the id is read as a long, and title, body and
                // message_date_time are required. checkNotNullExpressionValue throws if any of
                // those three is NULL, while the four file names and message_type may be null.
                CursorWindow cursorWindow = this.window;
                Intrinsics.checkNotNull(cursorWindow);
                long j = cursorWindow.getLong(position, this.idIndex);
                CursorWindow cursorWindow2 = this.window;
                Intrinsics.checkNotNull(cursorWindow2);
                String string7 = cursorWindow2.getString(position, this.index1);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                CursorWindow cursorWindow3 = this.window;
                Intrinsics.checkNotNull(cursorWindow3);
                String string8 = cursorWindow3.getString(position, this.index2);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                CursorWindow cursorWindow4 = this.window;
                Intrinsics.checkNotNull(cursorWindow4);
                String string9 = cursorWindow4.getString(position, this.index3);
                CursorWindow cursorWindow5 = this.window;
                Intrinsics.checkNotNull(cursorWindow5);
                String string10 = cursorWindow5.getString(position, this.index4);
                CursorWindow cursorWindow6 = this.window;
                Intrinsics.checkNotNull(cursorWindow6);
                String string11 = cursorWindow6.getString(position, this.index5);
                CursorWindow cursorWindow7 = this.window;
                Intrinsics.checkNotNull(cursorWindow7);
                String string12 = cursorWindow7.getString(position, this.index6);
                CursorWindow cursorWindow8 = this.window;
                Intrinsics.checkNotNull(cursorWindow8);
                String string13 = cursorWindow8.getString(position, this.index7);
                Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                CursorWindow cursorWindow9 = this.window;
                Intrinsics.checkNotNull(cursorWindow9);
                // message_type, read from index9, goes into the constructor, and is_read from
                // index8 is applied after construction.
                MessageEntity messageEntity = new MessageEntity(j, string7, string8, string9, string10, string11, string12, string13, cursorWindow9.getString(position, this.index9));
                CursorWindow cursorWindow10 = this.window;
                Intrinsics.checkNotNull(cursorWindow10);
                // seen is true only for a stored 1. A 0, a 2 or a NULL column (read as 0) all
                // leave the message unseen.
                messageEntity.seen = cursorWindow10.getInt(position, this.index8) == 1;
                return messageEntity;
            case 4:
                // Description, codes, unit size and category ids keep these defaults because this
                // layout has no columns for them. id and itemId are overwritten by the reads
                // below.
                CgoItemEntity n = new CgoItemEntity();
                n.id = -1;
                n.itemId = -1;
                n.description = "";
                n.sku = "";
                n.upc = "";
                n.unitSize = 0;
                n.nacsCategoryId = -1;
                n.nacsSubcategoryId = -1;
                n.id = this.window.getInt(position, this.idIndex);
                n.cgoDraftId = this.window.getInt(position, this.index1);
                // item_id is read as a long, unlike the other numeric columns here.
                n.itemId = this.window.getLong(position, this.index2);
                n.initialQuantityOrdered = this.window.getInt(position, this.index3);
                n.quantity = this.window.getInt(position, this.index4);
                // is_broken_case counts as set only when it is exactly 1.
                n.isBrokenCase = this.window.getInt(position, this.index5) == 1;
                n.cost = this.window.getInt(position, this.index6);
                n.srp = this.window.getInt(position, this.index7);
                n.parLevelQuantity = this.window.getInt(position, this.index8);
                n.quantityOnHand = this.window.getInt(position, this.index9);
                return n;
            default:
                // unitSize and cost are overwritten below. referenceId, title, subtitle,
                // orderedQuantity, sectionIndex and slotIndex keep these defaults.
                FlyerItemSummary item2 = new FlyerItemSummary();
                item2.referenceId = -1L;
                item2.title = "";
                item2.subtitle = "";
                item2.unitSize = 1;
                item2.cost = 0;
                item2.orderedQuantity = 0;
                item2.sectionIndex = -1;
                item2.slotIndex = -1;
                item2.allowance = this.window.getInt(position, this.index1);
                item2.quantity = this.window.getInt(position, this.index2);
                // isEditable is true only for a stored 1. sku, description and prebook_sku are
                // kept as read, so a NULL column gives null.
                item2.isEditable = this.window.getInt(position, this.index3) == 1;
                item2.sku = this.window.getString(position, this.index4);
                item2.flyerItemId = this.window.getInt(position, this.idIndex);
                item2.description = this.window.getString(position, this.index5);
                item2.cost = this.window.getInt(position, this.index6);
                item2.prebookSku = this.window.getString(position, this.index7);
                item2.unitSize = this.window.getInt(position, this.index8);
                this.window.getInt(position, this.index9);
                return item2;
        }
    }

    // Reads message rows
    public CursorEntityMapper() {
        // Unlike the int constructor, this one starts all ten indexes at -1. bindCursor still
        // looks only at idIndex to decide whether to resolve them.
        this.type = 3;
        this.idIndex = -1;
        this.index1 = -1;
        this.index2 = -1;
        this.index3 = -1;
        this.index4 = -1;
        this.index5 = -1;
        this.index6 = -1;
        this.index7 = -1;
        this.index8 = -1;
        this.index9 = -1;
    }
}
