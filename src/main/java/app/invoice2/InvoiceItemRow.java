/*
 * Reads invoice item rows from a windowed database cursor into Product objects. bindCursor must
 * run first: it resolves column indexes by name and captures the cursor's window. getValue then
 * reads one row from that window by position. The indexes are cached in the int fields, while the
 * window is replaced on every bind.
 */
package app.invoice2;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.db.helpers.AppUtils;

import app.cursor2.CursorReader;

import app.invoice.Product;

public final class InvoiceItemRow implements CursorReader {

    public CursorWindow window;

    public int invoiceItemId;
    public int invoiceId;
    public int itemId;
    public int allowancePrice;
    public int quantityOrdered;
    public int isBc;
    public int tax;
    public int quantityShipped;
    public int isNonReceivable;
    public int sku;
    public int upc;
    public int upc2;
    public int unitSize;
    public int sellSize;
    public int description;
    public int cost;
    public int srp;
    public int nacsCategoryId;
    public int nacsSubcategoryId;
    public int toteNumber;

    @Override
    public void bindCursor(Cursor cursor) {
        // Column names are looked up only while invoiceItemId holds -1. Any other value reuses the
        // cached indexes, so a later cursor must share the same column layout.
        if (this.invoiceItemId == -1) {
            HashMap<String, Integer> columnMap = AppUtils.cursorToColumnMap(cursor);

            // Each get unboxes an Integer, so a column absent from the map throws
            // NullPointerException here.
            this.invoiceItemId = columnMap.get("invoice_item_id");
            this.invoiceId = columnMap.get("invoice_id");
            this.itemId = columnMap.get("item_id");
            this.allowancePrice = columnMap.get("allowance_price");
            this.quantityOrdered = columnMap.get("quantity_ordered");
            this.isBc = columnMap.get("is_bc");
            this.tax = columnMap.get("tax");
            this.quantityShipped = columnMap.get("quantity_shipped");
            this.isNonReceivable = columnMap.get("is_non_receivable");
            this.sku = columnMap.get("sku");
            this.upc = columnMap.get("upc");
            this.upc2 = columnMap.get("upc_2");
            this.unitSize = columnMap.get("unit_size");
            this.sellSize = columnMap.get("sell_size");
            this.description = columnMap.get("description");
            this.cost = columnMap.get("cost");
            this.srp = columnMap.get("srp");
            this.nacsCategoryId = columnMap.get("nacs_category_id");
            this.nacsSubcategoryId = columnMap.get("nacs_subcategory_id");
            this.toteNumber = columnMap.get("tote_number");
        }

        // A cursor that is not an AbstractWindowedCursor fails this cast with ClassCastException.
        // The window is refreshed even when the indexes are cached.
        this.window = ((AbstractWindowedCursor) cursor).getWindow();
    }

    @Override
    public Object getValue(int position) {
        // The three empty defaults are overwritten below. window must be non-null, so calling
        // getValue before bindCursor throws.
        Product product = new Product();
        product.sku = "";
        product.brand = "";
        product.barcode = "";

        // Columns land in Product fields with different names, for example invoice_item_id to
        // rank, quantity_shipped to limit and tax to stock.
        product.rank = window.getInt(position, invoiceItemId);
        product.revision = window.getInt(position, invoiceId);
        product.itemId = window.getLong(position, itemId);
        product.allowance = window.getInt(position, allowancePrice);
        product.minQuantity = window.getInt(position, quantityOrdered);
        product.limit = window.getInt(position, quantityShipped);
        // A flag is true only when the stored value is exactly 1; a stored 0 or 2 gives false.
        product.taxable = window.getInt(position, isBc) == 1;
        product.stock = window.getInt(position, tax);
        product.nonReceivable = window.getInt(position, this.isNonReceivable) == 1;

        // sku, upc and upc_2 fall back to empty strings when null, with upc stored as brand and
        // upc_2 as barcode.
        String tempSku = window.getString(position, sku);
        product.sku = tempSku == null ? "" : tempSku;

        String tempUpc = window.getString(position, upc);
        product.brand = tempUpc == null ? "" : tempUpc;

        String tempUpc2 = window.getString(position, upc2);
        product.barcode = tempUpc2 == null ? "" : tempUpc2;

        product.unitSize = window.getInt(position, unitSize);
        // Unlike the three above, imageUrl, name and colour take getString's result directly and
        // may be null.
        product.imageUrl = window.getString(position, sellSize);

        product.name = window.getString(position, description);

        product.cost = window.getInt(position, cost);
        product.srp = window.getInt(position, srp);
        product.weight = window.getInt(position, nacsCategoryId);
        product.sortOrder = window.getInt(position, nacsSubcategoryId);
        product.colour = window.getString(position, toteNumber);

        return product;
    }
}
