/*
 * Loads invoices one page at a time and lists those of the current location first. The constructor
 * fetches AppPreferences from ObjectLocator once. Each loadPage call then reads the location id
 * from it, so a change of location shows from the next page loaded.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import db.mapping.CursorRowMapper;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import text.StringUtils;


public final class InvoicesQuery extends BasePageLoader {
    public final AppPreferences locationSource;
    public final String[] columns = {"_id", "location_id", "invoice_no", "date_issued", "total_cost", "total_retail", "tax", "is_inventoried", "items_count", "cartons_count", "totes_count", "is_credit"};
    
    public InvoicesQuery() {
        super(2);
        locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }

    @Override
    public final Object loadPage(int pageIndex) {
        // The term location_id = ? desc puts rows of the current location first, because the
        // comparison gives 1 for them. Remaining rows sort by location, then by newest
        // date_issued.
        String concat = StringUtils.concat("SELECT ", TextUtils.join(",", columns), " FROM invoices ORDER BY location_id = ? desc, location_id, date_issued desc LIMIT ? OFFSET ?");
        String locationId = String.valueOf(locationSource.getLocationId());
        // The page size is fixed at 1200, so page 2 binds OFFSET 2400 and returns rows 2401 to
        // 3600.
        String[] strArr = {locationId, "1200", String.valueOf(pageIndex * 1200)};
        Cursor rawQuery = getDatabase2().rawQuery(concat, strArr);
        CursorRowMapper mapper = new CursorRowMapper(2);
        // Every mapper index starts at -1 before reading, and readAll gets a fresh list sized for
        // one full page.
        mapper.id = -1;
        mapper.locationId = -1;
        mapper.statusId = -1;
        mapper.count = -1;
        mapper.cartonsCount = -1;
        mapper.cost = -1;
        mapper.modifiedBy = -1;
        mapper.approvedBy = -1;
        mapper.createdDate = -1;
        mapper.modifiedDate = -1;
        mapper.approvedDate = -1;
        mapper.autoApproveDate = -1;
        List readAll = BasePageLoader.readAll(rawQuery, mapper, new ArrayList(1200));
        // A null from readAll becomes an empty list, so this method never returns null.
        return readAll == null ? CollectionsKt.emptyList() : readAll;
    }
}
