/*
 * Reads one page of up to 1200 location_items rows for the current location, joined with items for
 * SKU, UPC, description and size columns. Each row is mapped by a ProductRowAdapter through
 * readAll. The location id comes from AppPreferences on each call.
 */
package app.inventory3;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.cursor2.ProductRowAdapter;
import app.data.credited.BasePageLoader;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import kotlin.collections.EmptyList;

public final class LocationItemTable extends BasePageLoader {
    public LocationItemTable() {
        super(2);
    }

    /**
     * A static list shared by all instances. Its order is the SELECT order the adapter's columns
     * line up with.
     */
    public static final java.lang.String[] columns = {"pricebook_item_id", "item_id", "location_id", "srp", "allowance", "allowance_valid_from", "allowance_valid_to", "cost", "min_order_quantity", "is_broken_case", "bc_cost", "bc_min_order_quantity", "is_illegal", "is_returnable", "is_discontinued", "is_restricted", "replacement_sku", "substitute_sku", "a13_week_average_quantity", "case_last_order_date", "case_last_order_quantity", "each_last_order_date", "each_last_order_quantity", "reorder_point", "is_perishable", "is_dairy", "sku", "upc", "upc_2", "description", "sell_size", "unit_size", "nacs_category_id", "nacs_subcategory_id", "wholesaler_category_id"};

    /**
     * Fetched from ObjectLocator once per table instance.
     */
    public final AppPreferences locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);

    @Override
    public final Object loadPage(final int pageIndex) {
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT ");
        queryBuilder.append(TextUtils.join(",", columns));
        queryBuilder.append(" FROM location_items li");
        // With a LEFT JOIN, a location_items row with no matching items row is still returned, and
        // its item columns come back NULL.
        queryBuilder.append(" LEFT JOIN items i ON i._id = li.item_id");
        // The location id is appended into the SQL text instead of being bound, which is why
        // rawQuery below gets null selection args.
        queryBuilder.append(" WHERE li.location_id = ");
        queryBuilder.append(this.locationSource.getLocationId());
        queryBuilder.append(" LIMIT 1200");
        queryBuilder.append(" OFFSET ");
        // The offset is pageIndex * 1200, so page 3 starts at row 3600.
        queryBuilder.append(pageIndex * 1200);

        Cursor cursor = getDatabase2().rawQuery(queryBuilder.toString(), null);
        ProductRowAdapter mapper = new ProductRowAdapter();
        mapper.pricebookItemIdColumn = -1;
        mapper.itemIdColumn = -1;
        mapper.locationIdColumn = -1;
        mapper.srpColumn = -1;
        mapper.allowanceColumn = -1;
        mapper.allowanceValidFromColumn = -1;
        mapper.allowanceValidToColumn = -1;
        mapper.costColumn = -1;
        mapper.minOrderQuantityColumn = -1;
        mapper.isBrokenCaseColumn = -1;
        mapper.bcCostColumn = -1;
        mapper.bcMinOrderQuantityColumn = -1;
        mapper.isIllegalColumn = -1;
        mapper.isReturnableColumn = -1;
        mapper.isDiscontinuedColumn = -1;
        mapper.isRestrictedColumn = -1;
        mapper.replacementSkuColumn = -1;
        mapper.substituteSkuColumn = -1;
        mapper.a13WeekAverageQuantityColumn = -1;
        mapper.caseLastOrderDateColumn = -1;
        mapper.caseLastOrderQuantityColumn = -1;
        mapper.eachLastOrderDateColumn = -1;
        mapper.eachLastOrderQuantityColumn = -1;
        mapper.reorderPointColumn = -1;
        mapper.isPerishableColumn = -1;
        mapper.isDairyColumn = -1;
        mapper.skuColumn = -1;
        mapper.upcColumn = -1;
        mapper.upc2Column = -1;
        mapper.descriptionColumn = -1;
        mapper.sellSizeColumn = -1;
        mapper._unitSizeColumn = -1;
        mapper.nacsCategoryIdColumn = -1;
        mapper.nacsSubcategoryIdColumn = -1;
        mapper.wholesalerCategoryIdColumn = -1;

        // Results go into a list presized to one page. A null from readAll becomes the shared
        // empty list.
        List result = readAll(cursor, mapper, new ArrayList(1200));
        if (result == null) {
            return EmptyList.INSTANCE;
        }

        return result;
    }
}
