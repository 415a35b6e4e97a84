/*
 * Turns rows of an Android cursor into small entity objects, with an integer kind choosing the
 * entity type and its three columns. bindCursor must run before getValue: it resolves the three
 * column indices into c0, c1 and c2 by name on first use and stores the cursor's window. getValue
 * then reads one row from that window with those cached indices and builds a fresh object on each
 * call. The indices and the window are mutable instance state, so one mapper serves one column
 * layout at a time.
 */
package app.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.cursor2.CursorReader;
import app.data.entity.DeliveryInvoiceEntity;
import app.data.entity.ReturnContainerEntity;
import app.db.helpers.AppUtils;
import app.entity.CustomerEntity;
import app.entity.Selection2;
import app.filter2.CategoryFilter;
import app.retail.entity.RetailLabelEntity;
import flyer.FlyerType;

/**
 * Small POJO factories. All share the same bind-on-first-row /
 * cheap-getValue-per-row shape; only the column names and the mapped
 * instance differ per kind.
 */
public final class CursorRowMapper implements CursorReader {
    /**
     * Selects the branch in both switch statements: 0 retail label, 1 customer, 2 selection, 3
     * category filter, 4 delivery invoice, 5 return container; any other value, negatives
     * included, falls to the flyer branch.
     */
    public final int kind;

    public CursorRowMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Without an argument the mapper uses kind 2, the selection rows.
     */
    public CursorRowMapper() {
        this.kind = 2;
    }

    @Override
    public Object getValue(int position) {
        // Copied to a local once; if bindCursor has not run yet this is null, and the first read
        // throws NullPointerException.
        CursorWindow wc = this.cursorWindow;
        switch (kind) {
            case 0: { // RetailLabel  (mode_id INT, mode_code TEXT, mode_name TEXT)
                RetailLabelEntity e = new RetailLabelEntity();
                e.id = wc.getInt(position, c0);
                e.label = wc.getString(position, c1);
                wc.getString(position, c2); // mode_name — read but unused
                return e;
            }
            case 1: { // Customer
                return new CustomerEntity(
                        wc.getInt(position, c0),
                        wc.getString(position, c1),
                        wc.getString(position, c2));
            }
            case 2: { // Selection
                Selection2 s = new Selection2();
                s.itemId = wc.getInt(position, c0);
                s.locationId = wc.getInt(position, c1);
                s.parLevelQuantity = wc.getInt(position, c2);
                return s;
            }
            case 3: { // CategoryFilter
                CategoryFilter f = new CategoryFilter();
                f.categoryId = wc.getInt(position, c0);
                wc.getString(position, c1); // code — read but unused
                f.name = wc.getString(position, c2);
                return f;
            }
            case 4: { // DeliveryInvoice
                // The entity receives the first column, then the third, then the second, so an
                // invoice row gives invoice_id, invoice_total, invoice_number in that order.
                return new DeliveryInvoiceEntity(
                        wc.getInt(position, c0),
                        wc.getInt(position, c2),
                        wc.getString(position, c1));
            }
            case 5: { // ReturnContainer (container_type_name TEXT, quantity_allocated INT, quantity_returned INT)
                // Here the first column is read as text and the other two as integers, unlike the
                // other kinds, whose first column is an int id.
                return new ReturnContainerEntity(
                        wc.getString(position, c0),
                        wc.getInt(position, c1),
                        wc.getInt(position, c2));
            }
            default: { // Flyer    (_id INT, name TEXT, priorityNumber INT)
                FlyerType t = new FlyerType();
                t.id = wc.getInt(position, c0);
                t.name = wc.getString(position, c1);
                wc.getInt(position, c2); // priorityNumber — read but unused
                return t;
            }
        }
    }
    /**
     * -1 marks an unresolved index; bindCursor tests only c0 against it to decide whether to look
     * the columns up.
     */
    public int c0 = -1;
    public int c1 = -1;
    public int c2 = -1;
    // Setters for c0, c1 and c2, as the Kotlin callers set them.
    public void setFirstColumn(int index) { this.c0 = index; }
    /**
     * Setting only c1 or c2 leaves c0 at -1, so the next bindCursor still looks up all three and
     * overwrites them.
     */
    public void setSecondColumn(int index) { this.c1 = index; }
    public void setThirdColumn(int index) { this.c2 = index; }
    // Kind 1 (customer rows) names them after its columns.
    public int getCustomerIdIndex() { return this.c0; }
    /**
     * Setting c0 before the first bind makes bindCursor skip its name lookup and keep c1 and c2 as
     * they stand, -1 unless they were set too.
     */
    public void setCustomerIdIndex(int index) { this.c0 = index; }
    public int getNameIndex() { return this.c1; }
    public void setNameIndex(int index) { this.c1 = index; }
    public int getCodeIndex() { return this.c2; }
    public void setCodeIndex(int index) { this.c2 = index; }
    /**
     * The window of the most recently bound cursor; rebinding to another cursor sends every later
     * getValue read to the new window.
     */
    public CursorWindow cursorWindow;
    @Override
    public void bindCursor(Cursor cursor) {
        switch (kind) {
            case 0: { // RetailLabel   (mode_id, mode_code, mode_name)
                // The lookup runs once per mapper: after the first cursor c0 is no longer -1, so
                // later cursors reuse its indices and must keep the same column order.
                if (this.c0 == -1) {
                    HashMap<String, Integer> m = AppUtils.cursorToColumnMap(cursor);
                    // Each get returns an Integer; a column absent from the cursor yields null,
                    // and unboxing it into the int field throws NullPointerException.
                    this.c0 = m.get("mode_id");       this.c1 = m.get("mode_code");        this.c2 = m.get("mode_name");
                }
                // The cast requires a windowed cursor; any other Cursor implementation throws
                // ClassCastException here.
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            }
            case 1: { // Customer (customerId, name, code)
                if (this.c0 == -1) {
                    HashMap<String, Integer> m = AppUtils.cursorToColumnMap(cursor);
                    this.c0 = m.get("customerId");    this.c1 = m.get("name");             this.c2 = m.get("code");
                }
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            }
            case 2: { // Selection   (item_id, location_id, par_level_quantity)
                if (this.c0 == -1) {
                    HashMap<String, Integer> m = AppUtils.cursorToColumnMap(cursor);
                    this.c0 = m.get("item_id");       this.c1 = m.get("location_id");      this.c2 = m.get("par_level_quantity");
                }
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            }
            case 3: { // CategoryFilter (categoryId, code, name)
                if (this.c0 == -1) {
                    HashMap<String, Integer> m = AppUtils.cursorToColumnMap(cursor);
                    this.c0 = m.get("categoryId");    this.c1 = m.get("code");             this.c2 = m.get("name");
                }
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            }
            case 4: { // DeliveryInvoice (invoice_id, invoice_number, invoice_total)
                if (this.c0 == -1) {
                    HashMap<String, Integer> m = AppUtils.cursorToColumnMap(cursor);
                    this.c0 = m.get("invoice_id");    this.c1 = m.get("invoice_number");   this.c2 = m.get("invoice_total");
                }
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            }
            case 5: { // ReturnContainer (container_type_name, quantity_allocated, quantity_returned)
                if (this.c0 == -1) {
                    HashMap<String, Integer> m = AppUtils.cursorToColumnMap(cursor);
                    this.c0 = m.get("container_type_name");   this.c1 = m.get("quantity_allocated");   this.c2 = m.get("quantity_returned");
                }
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            }
            default: { // Flyer (_id, name, priorityNumber)
                if (this.c0 == -1) {
                    HashMap<String, Integer> m = AppUtils.cursorToColumnMap(cursor);
                    // These flyer column names apply to every kind outside 0 to 5, matching the
                    // default branch of getValue.
                    this.c0 = m.get("_id");           this.c1 = m.get("name");             this.c2 = m.get("priorityNumber");
                }
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                break;
            }
        }
    }
}
