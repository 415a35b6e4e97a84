/*
 * Reads one page of up to 1200 par_level_quantities rows for the current location, mapped by a
 * default CursorRowMapper through readAll.
 */
package app.inventory3;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.cursor.CursorRowMapper;
import app.data.credited.BasePageLoader;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import text.StringUtils;
import kotlin.collections.EmptyList;

public final class ParLevelTable extends BasePageLoader {
    public ParLevelTable() {
        super(2);
    }

    public final java.lang.String[] columns = {"item_id", "location_id", "par_level_quantity"};

    public final AppPreferences locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);

    @Override
    public final Object loadPage(final int pageIndex) {
        // The location id, limit and offset are bound as strings. With no ORDER BY, page contents
        // depend on SQLite's row order.
        Cursor cursor = getDatabase2().rawQuery(StringUtils.concat("SELECT ", TextUtils.join(",", this.columns), " FROM par_level_quantities WHERE location_id = ?  LIMIT ? OFFSET ?"), new String[]{String.valueOf(this.locationSource.getLocationId()), "1200", String.valueOf(pageIndex * 1200)});
        // A null result becomes the shared empty list.
        List result = readAll(cursor, new CursorRowMapper(), new ArrayList(1200));
        if (result == null) {
            return EmptyList.INSTANCE;
        }

        return result;
    }
}
