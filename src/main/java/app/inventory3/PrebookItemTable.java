/*
 * Reads one page of up to 1200 prebook_items rows for the location held in AppPreferences. Each
 * row is mapped by a CursorRowAdapter through readAll.
 */
package app.inventory3;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.cursor2.CursorRowAdapter;
import app.data.credited.BasePageLoader;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import text.StringUtils;
import kotlin.collections.EmptyList;

public final class PrebookItemTable extends BasePageLoader {
    public PrebookItemTable() {
        super(2);
    }

    public final AppPreferences locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);

    public final java.lang.String[] columns = {"_id", "item_id", "location_id", "sku", "is_broken_case", "is_released", "delivery_date", "quantity_to_deliver"};

    @Override
    public final Object loadPage(final int pageIndex) {
        // OFFSET is pageIndex * 1200, and the three arguments are bound as strings. No ORDER BY is
        // given.
        Cursor cursor = getDatabase2().rawQuery(StringUtils.concat("SELECT ", TextUtils.join(",", this.columns), " FROM prebook_items WHERE location_id = ?  LIMIT ? OFFSET ?"), new String[]{String.valueOf(this.locationSource.getLocationId()), "1200", String.valueOf(pageIndex * 1200)});
        CursorRowAdapter mapper = new CursorRowAdapter(0);
        mapper.idColumn = -1;
        mapper._sortOrderColumn = -1;
        mapper._descrColumn = -1;
        mapper._itemQty = -1;
        mapper._itemActive = -1;
        mapper._itemSelect = -1;
        // The list is presized to one page. A null result becomes the shared empty list.
        List result = readAll(cursor, mapper, new ArrayList(1200));
        if (result == null) {
            return EmptyList.INSTANCE;
        }

        return result;
    }
}
