package app.cursor;

import android.database.Cursor;

import app.cursor2.CursorReader;
import app.inventory5.InventoryInvoiceEntity;

/**
 * Maps one row of inventory_invoices (inventory_id, invoice_id, invoice_no, item_count) to an
 * InventoryInvoiceEntity, for InventoryInvoiceTable.loadInvoices. Columns are found by name on
 * each bindCursor.
 */
public final class InventoryInvoiceRowReader implements CursorReader {
    public Cursor cursor;
    public int inventoryIdColumn;
    public int invoiceIdColumn;
    public int invoiceNoColumn;
    public int itemCountColumn;

    @Override
    public final void bindCursor(Cursor cursor) {
        this.cursor = cursor;
        this.inventoryIdColumn = cursor.getColumnIndexOrThrow("inventory_id");
        this.invoiceIdColumn = cursor.getColumnIndexOrThrow("invoice_id");
        this.invoiceNoColumn = cursor.getColumnIndexOrThrow("invoice_no");
        this.itemCountColumn = cursor.getColumnIndexOrThrow("item_count");
    }

    /** The entity of row {@code position} of the bound cursor. */
    @Override
    public final Object getValue(int position) {
        Cursor cursor = this.cursor;
        cursor.moveToPosition(position);
        InventoryInvoiceEntity entity = new InventoryInvoiceEntity();
        entity.inventoryId = cursor.getInt(this.inventoryIdColumn);
        entity.invoiceId = cursor.getInt(this.invoiceIdColumn);
        entity.invoiceNo = cursor.getString(this.invoiceNoColumn);
        entity.itemCount = cursor.getInt(this.itemCountColumn);
        return entity;
    }
}
