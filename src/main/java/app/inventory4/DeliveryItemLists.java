package app.inventory4;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AppUtils;
import app.cursor.CursorRowMapper;
import app.cursor.CursorRowReader;
import app.cursor2.CursorReader;
import app.cursor2.CursorRowAdapter;
import app.cursor2.PriceRowAdapter;
import app.data.credited.BasePageLoader;
import app.data.entity.CreditItemEntity;
import app.data.entity.DeliveryInvoiceEntity;
import app.data.entity.KnownShortageItemEntity;
import app.data.entity.NacsCategoryBreakdownEntity;
import app.data.entity.PickupItemEntity;
import app.data.entity.ReturnContainerEntity;
import app.inventory3.CategorySummaryQuery;
import app.inventory3.ContainerQuery;
import app.inventory3.CreditItemsQuery;
import app.inventory3.InvoiceLineSummaryQuery;
import app.inventory3.InvoiceSummaryQuery;
import app.inventory3.PickupItemTable;

/**
 * The latest delivery's item lists, read from the tables that DeliveryOverviewSync fills each time
 * a list is asked for, so a sheet opened after a sync shows that sync's rows. A table without rows
 * gives an empty list.
 */
public final class DeliveryItemLists {

    /** pickup_items: the items to pick up, and once the delivery is done, the items picked up. */
    public final List<PickupItemEntity> getItems() {
        PickupItemTable table = AppUtils.getPickupItemTable();
        CursorRowAdapter mapper = new CursorRowAdapter(2);
        mapper.idColumn = -1;
        return read(table, "SELECT " + TextUtils.join(", ", table.pickupColumns) + " FROM pickup_items", mapper);
    }

    /** The same pickup_items rows, under the name the picked-up sheet reads. */
    public final List<PickupItemEntity> getPickedUpItems() {
        return getItems();
    }

    /** known_shortage_items: the items ordered but not shipped in full. */
    public final List<KnownShortageItemEntity> getShortages() {
        InvoiceLineSummaryQuery table = AppUtils.getInvoiceLineSummaryQuery();
        CursorRowReader mapper = new CursorRowReader(4);
        mapper.firstColumn = -1;
        return read(table, "SELECT " + TextUtils.join(", ", table.columns) + " FROM known_shortage_items", mapper);
    }

    /** credit_items: the items credited on the delivery. */
    public final List<CreditItemEntity> getCreditedItems() {
        CreditItemsQuery table = AppUtils.getCreditItemsQuery();
        PriceRowAdapter mapper = new PriceRowAdapter(1);
        mapper.idColumn = -1;
        return read(table, "SELECT " + TextUtils.join(", ", table.columns) + " FROM credit_items", mapper);
    }

    /** return_containers: the empty containers allocated to the store and how many came back. */
    public final List<ReturnContainerEntity> getContainers() {
        ContainerQuery table = AppUtils.getContainerQuery();
        return read(table, "SELECT " + TextUtils.join(", ", table.columns) + " FROM return_containers", new CursorRowMapper(5));
    }

    /** delivery_invoices: the delivery's invoices with their totals. */
    public final List<DeliveryInvoiceEntity> getInvoices() {
        InvoiceSummaryQuery table = AppUtils.getInvoiceSummaryQuery();
        return read(table, "SELECT " + TextUtils.join(", ", table.columns) + " FROM delivery_invoices", new CursorRowMapper(4));
    }

    /** nacs_category_breakdown: the delivery's cost per NACS category, in sort_number order. */
    public final List<NacsCategoryBreakdownEntity> getCategoryBreakdowns() {
        CategorySummaryQuery table = AppUtils.getCategorySummaryQuery();
        List<NacsCategoryBreakdownEntity> rows = new ArrayList<>();
        Cursor cursor = table.getDatabase2().rawQuery("SELECT " + TextUtils.join(", ", table.columns) + " FROM nacs_category_breakdown ORDER BY sort_number", null);
        try {
            while (cursor.moveToNext()) {
                rows.add(new NacsCategoryBreakdownEntity(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3)));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static <T> List<T> read(BasePageLoader table, String sql, CursorReader mapper) {
        List<T> rows = BasePageLoader.readAll(table.getDatabase2().rawQuery(sql, null), mapper, new ArrayList<T>());
        return rows != null ? rows : Collections.emptyList();
    }
}
