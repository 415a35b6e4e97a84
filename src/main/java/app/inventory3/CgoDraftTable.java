/*
 * Reads cgo_drafts rows for the location held in AppPreferences, one page of up to 1200 rows per
 * loadPage call. Pages are ordered by _id descending. Each row is mapped by a CursorRowMapper
 * through the base loader's readAll.
 */
package app.inventory3;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import db.mapping.CursorRowMapper;
import text.StringUtils;
import kotlin.collections.EmptyList;

public final class CgoDraftTable extends BasePageLoader {
    public CgoDraftTable() {
        super(2);
    }

    public final java.lang.String[] columns = {"_id", "location_id", "cgo_status_id", "items_count", "cartons_count", "total_cost", "modified_by_username", "approved_by_username", "created_date_time", "modified_date_time", "approved_date_time", "auto_approve_date_time"};

    /**
     * Looked up once, when the table is built; the location id itself is read again on every
     * loadPage call.
     */
    public final AppPreferences locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);

    @Override
    public final Object loadPage(final int pageIndex) {
        // The page size 1200 is passed as a bound string and OFFSET is pageIndex * 1200. Page 0
        // covers rows 0–1199 and page 2 starts at row 2400.
        Cursor cursor = getDatabase2().rawQuery(StringUtils.concat("SELECT ", TextUtils.join(",", this.columns), " FROM cgo_drafts WHERE location_id = ?  ORDER BY _id desc  LIMIT ? OFFSET ?"), new String[]{String.valueOf(this.locationSource.getLocationId()), "1200", String.valueOf(pageIndex * 1200)});
        CursorRowMapper mapper = new CursorRowMapper(0);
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
        // A new mapper is built for every page, and the list is presized to one full page.
        List result = readAll(cursor, mapper, new ArrayList(1200));
        // A null from readAll becomes Kotlin's shared empty list, so callers always get a List.
        if (result == null) {
            return EmptyList.INSTANCE;
        }

        return result;
    }
}
