package app.inventory3;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.cursor2.ProductRowAdapter;
import app.data.credited.BasePageLoader;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import util2.EmptyItems;

public final class LocationItemTable extends BasePageLoader {
    public LocationItemTable() {
        super(2);
    }

    /**
     * Shared by all instances. The names are unqualified, so any name present in both
     * location_items and items would make SQLite report an ambiguous column.
     */
    public static final java.lang.String[] columns = {"pricebook_item_id", "item_id", "location_id", "srp", "allowance", "allowance_valid_from", "allowance_valid_to", "cost", "min_order_quantity", "is_broken_case", "bc_cost", "bc_min_order_quantity", "is_illegal", "is_returnable", "is_discontinued", "is_restricted", "replacement_sku", "substitute_sku", "a13_week_average_quantity", "case_last_order_date", "case_last_order_quantity", "each_last_order_date", "each_last_order_quantity", "reorder_point", "is_perishable", "is_dairy", "sku", "upc", "upc_2", "description", "sell_size", "unit_size", "nacs_category_id", "nacs_subcategory_id", "wholesaler_category_id"};

    public final AppPreferences locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);

    @Override
    public final Object loadPage(final int pageIndex) {
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT ");
        queryBuilder.append(TextUtils.join(",", columns));
        queryBuilder.append(" FROM location_items li");
        // LEFT JOIN keeps a location row even when its item is missing; that row's item columns
        // then read as NULL.
        queryBuilder.append(" LEFT JOIN items i ON i._id = li.item_id");
        queryBuilder.append(" WHERE li.location_id = ");
        queryBuilder.append(this.locationSource.getLocationId());
        // A page holds 1200 rows; pageIndex 2 gives OFFSET 2400.
        queryBuilder.append(" LIMIT 1200");
        queryBuilder.append(" OFFSET ");
        queryBuilder.append(pageIndex * 1200);

        // The selection args are null because every value is already part of the query text.
        Cursor cursor = getDatabase2().rawQuery(queryBuilder.toString(), null);
        ProductRowAdapter mapper = new ProductRowAdapter();
        mapper.pricebookItemIdIndex = -1;
        mapper.itemIdIndex = -1;
        mapper.locationIdIndex = -1;
        mapper.srpIndex = -1;
        mapper.allowanceIndex = -1;
        mapper.allowanceValidFromIndex = -1;
        mapper.allowanceValidToIndex = -1;
        mapper.costIndex = -1;
        mapper.minOrderQuantityIndex = -1;
        mapper.brokenCaseIndex = -1;
        mapper.bcCostIndex = -1;
        mapper.bcMinOrderQuantityIndex = -1;
        mapper.illegalIndex = -1;
        mapper.returnableIndex = -1;
        mapper.discontinuedIndex = -1;
        mapper.restrictedIndex = -1;
        mapper.replacementSkuIndex = -1;
        mapper.substituteSkuIndex = -1;
        mapper.weekAverageQuantityIndex = -1;
        mapper.caseLastOrderDateIndex = -1;
        mapper.caseLastOrderQuantityIndex = -1;
        mapper.eachLastOrderDateIndex = -1;
        mapper.eachLastOrderQuantityIndex = -1;
        mapper.reorderPointIndex = -1;
        mapper.perishableIndex = -1;
        mapper.dairyIndex = -1;
        mapper.skuIndex = -1;
        mapper.upcIndex = -1;
        mapper.upc2Index = -1;
        mapper.descriptionIndex = -1;
        mapper.sellSizeIndex = -1;
        mapper.unitSizeIndex = -1;
        mapper.nacsCategoryIdIndex = -1;
        mapper.nacsSubcategoryIdIndex = -1;
        mapper.wholesalerCategoryIdIndex = -1;

        // A null read result becomes EmptyItems.
        List result = readAll(cursor, mapper, new ArrayList(1200));
        if (result == null) {
            return EmptyItems.INSTANCE;
        }

        return result;
    }
}
