/*
 * Chooses its behaviour by the kind given at construction. With kind 1 it pages through items that
 * have no location_items row for the current location, reading ten item columns with a
 * CursorEntityMapper. Any other kind keeps a two-column list and leaves loadPage to
 * BasePageLoader. Both branches fetch AppPreferences, and the kind 1 path reads the location id
 * from it on every page load.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import app.db.mapper.CursorEntityMapper;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;

public final class ItemsNotInLocationQuery extends BasePageLoader {
    public final AppPreferences locationSource;
    /**
     * Typed Object because kind 1 stores a String array and other kinds store an ArrayList.
     * loadPage casts it to String[] only on the kind 1 path.
     */
    public final Object columns;
    public final int kind;

    public ItemsNotInLocationQuery(int kind) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 1:
                columns = new String[]{"_id", "sku", "upc", "upc_2", "description", "sell_size", "unit_size", "nacs_category_id", "nacs_subcategory_id", "wholesaler_category_id"};
                locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
                break;
            default:
                locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
                columns = CollectionsKt.arrayListOf(new String[]{"item_id", "location_id"});
                break;
        }
    }

    @Override
    public Object loadPage(int pageIndex) {
        switch (kind) {
            case 1:
                // Limit and offset are joined into the SQL text instead of being bound, so page 3
                // gives OFFSET 3600. The subquery excludes every item id already listed for the
                // location.
                String concat = "SELECT " + TextUtils.join(",", (String[]) columns) + " FROM items WHERE _id NOT IN ( SELECT item_id FROM location_items WHERE location_id = ? ) LIMIT 1200 OFFSET " + (pageIndex * 1200);
                String locationId = String.valueOf(locationSource.getLocationId());
                String[] strArr = {locationId};
                Cursor rawQuery = getDatabase2().rawQuery(concat, strArr);
                // All ten mapper indexes start at -1, one for each of the ten selected columns in
                // count.
                CursorEntityMapper mapper = new CursorEntityMapper(2);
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
                List readAll = BasePageLoader.readAll(rawQuery, mapper, new ArrayList(1200));
                // A null from readAll becomes an empty list.
                return readAll == null ? CollectionsKt.emptyList() : readAll;
            default:
                // Every kind other than 1 defers entirely to the inherited loadPage.
                return super.loadPage(pageIndex);
        }
    }

    /** The preferences that give the location id (locationSource), as DispatchHolder reads them. */
    public final AppPreferences getLocation() {
        return locationSource;
    }
}
