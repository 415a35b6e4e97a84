package app.inventory3;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import db.mapping.CgoDraftRowMapper;
import text.StringUtils;
import kotlin.collections.EmptyList;

public final class CgoDraftTable extends BasePageLoader {
    public CgoDraftTable() {
        super(2);
    }

    public final java.lang.String[] columns = {"_id", "location_id", "cgo_status_id", "items_count", "cartons_count", "total_cost", "modified_by_username", "approved_by_username", "created_date_time", "modified_date_time", "approved_date_time", "auto_approve_date_time"};

    public final AppPreferences locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);

    /**
     * Returns one page of up to 1200 drafts for the current location, highest _id first, so page 0
     * holds the newest ids.
     */
    @Override
    public final Object loadPage(final int pageIndex) {
        // The offset is pageIndex * 1200; for example, page 3 skips 3600 rows.
        Cursor cursor = getDatabase2().rawQuery(StringUtils.concat("SELECT ", TextUtils.join(",", this.columns), " FROM cgo_drafts WHERE location_id = ?  ORDER BY _id desc  LIMIT ? OFFSET ?"), new String[]{String.valueOf(this.locationSource.getLocationId()), "1200", String.valueOf(pageIndex * 1200)});
        CgoDraftRowMapper mapper = new CgoDraftRowMapper(0);
        mapper.idIndex = -1;
        mapper.locationIdIndex = -1;
        mapper.statusIdIndex = -1;
        mapper.itemsCountIndex = -1;
        mapper.cartonsCountIndex = -1;
        mapper.totalCostIndex = -1;
        mapper.modifiedByIndex = -1;
        mapper.approvedByIndex = -1;
        mapper.createdIndex = -1;
        mapper.modifiedIndex = -1;
        mapper.approvedIndex = -1;
        mapper.autoApproveIndex = -1;
        // A null read result becomes EmptyItems.
        List result = readAll(cursor, mapper, new ArrayList(1200));
        if (result == null) {
            return EmptyList.INSTANCE;
        }

        return result;
    }
}
