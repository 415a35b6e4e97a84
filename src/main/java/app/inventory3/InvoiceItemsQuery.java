package app.inventory3;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import app.invoice2.InvoiceItemRow;
import text.StringUtils;


/**
 * Loads invoice_items rows for one invoice in pages of 1200. Columns are selected in the order
 * listed in columns.
 */
public final class InvoiceItemsQuery extends BasePageLoader {
    public final String[] columns = {"invoice_item_id", "invoice_id", "quantity_ordered", "quantity_shipped", "allowance_price", "is_non_receivable", "is_bc", "tax", "item_id", "unit_size", "sell_size", "srp", "cost", "sku", "description", "upc", "upc_2", "nacs_category_id", "nacs_subcategory_id", "tote_number"};

    public InvoiceItemsQuery() {
        super(2);
    }

    /**
     * Page n starts at offset n * 1200. For example, page 2 uses OFFSET 2400 and returns at most
     * 1200 rows.
     */
    public final List queryPage(int pageIndex, int invoiceId) {
        String concat = StringUtils.concat("SELECT ", TextUtils.join(",", this.columns), " FROM invoice_items WHERE invoice_id = ?  LIMIT ? OFFSET ?");
        String[] strArr = {String.valueOf(invoiceId), "1200", String.valueOf(pageIndex * 1200)};
        Cursor rawQuery = getDatabase2().rawQuery(concat, strArr);
        InvoiceItemRow mapper = new InvoiceItemRow();
        // Twenty indexes, one per column, all start at -1.
        mapper.invoiceItemId = -1;
        mapper.invoiceId = -1;
        mapper.itemId = -1;
        mapper.allowancePrice = -1;
        mapper.quantityOrdered = -1;
        mapper.isBc = -1;
        mapper.tax = -1;
        mapper.quantityShipped = -1;
        mapper.isNonReceivable = -1;
        mapper.sku = -1;
        mapper.upc = -1;
        mapper.upc2 = -1;
        mapper.unitSize = -1;
        mapper.sellSize = -1;
        mapper.description = -1;
        mapper.cost = -1;
        mapper.srp = -1;
        mapper.nacsCategoryId = -1;
        mapper.nacsSubcategoryId = -1;
        mapper.toteNumber = -1;
        List readAll = BasePageLoader.readAll(rawQuery, mapper, new ArrayList(1200));
        // A null from readAll becomes the shared empty list, so this never returns null.
        return readAll == null ? CollectionsKt.emptyList() : readAll;
    }

    // Reads pages of 1200 rows until a shorter page comes back.
    public final List queryAll(int invoiceId) {
        ArrayList all = new ArrayList();
        int nextPage = 0;
        List page;
        do {
            int pageIndex = nextPage;
            nextPage = pageIndex + 1;
            page = queryPage(pageIndex, invoiceId);
            all.addAll(page);
        } while (page.size() == 1200);
        return all;
    }

    /**
     * queryAll under the name the credit order's membership filter reads: every line of one
     * invoice, as InvoiceItemRow maps them (Products, item_id in itemId).
     */
    public final List getProducts(int invoiceId) {
        return queryAll(invoiceId);
    }

    /**
     * queryAll under the name the credit order's invoice step (OrderActionHandler kind 9) loads an
     * invoice's lines by, into Invoice.lines (Products, item_id in itemId).
     */
    public final List loadInvoiceItems(int invoiceId) {
        return queryAll(invoiceId);
    }

    /** queryAll under the name the inventory invoice filter reads an invoice's lines by (DispatchLambda 27). */
    public final List getInvoiceItems(int invoiceId) {
        return queryAll(invoiceId);
    }

    /** queryAll under the name the invoice details screen's loader (IdPageLoader) reads an invoice's lines by. */
    public final List getById(int invoiceId) {
        return queryAll(invoiceId);
    }
}
