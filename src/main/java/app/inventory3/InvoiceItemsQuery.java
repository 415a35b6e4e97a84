package app.inventory3;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import app.invoice2.InvoiceItemRow;
import app.util.StringUtils;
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
        mapper.idIndex = -1;
        mapper.index1 = -1;
        mapper.index2 = -1;
        mapper.index3 = -1;
        mapper.index4 = -1;
        mapper.index5 = -1;
        mapper.index6 = -1;
        mapper.index7 = -1;
        mapper.index8 = -1;
        mapper.index9 = -1;
        mapper.index10 = -1;
        mapper.index11 = -1;
        mapper.index12 = -1;
        mapper.index13 = -1;
        mapper.index14 = -1;
        mapper.index15 = -1;
        mapper.index16 = -1;
        mapper.index17 = -1;
        mapper.index18 = -1;
        mapper.index19 = -1;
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
}
