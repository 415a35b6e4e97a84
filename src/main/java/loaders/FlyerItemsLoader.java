package loaders;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.compose.support.ItemComparator;
import app.core.AppUtils;
import app.coroutine.EntityHolder;
import app.data.credited.BasePageLoader;
import app.db.mapper.CursorEntityMapper;
import app.factory.ObjectLocator;
import app.inventory3.FlyerItemQuery;
import flyer.FlyerItemSummary;

/**
 * The items of one flyer item set, which the flyer details screen's set list is built from
 * (EntryBuildJob): the set's flyer_items rows, each filled in from the price book entry of its
 * name (item id, codes, prices) and sorted as the flyer item lists are (ItemComparator 19), as
 * ItemsByIdLoader does for single items.
 */
public final class FlyerItemsLoader {
    public final long flyerItemSetId;

    public FlyerItemsLoader(long flyerItemSetId) {
        this.flyerItemSetId = flyerItemSetId;
    }

    public final List<FlyerItemSummary> fetch() {
        FlyerItemQuery query = AppUtils.flyerItemQuery;
        if (query == null) {
            query = new FlyerItemQuery();
            AppUtils.flyerItemQuery = query;
        }
        Cursor cursor = query.getDatabase2().rawQuery("SELECT " + String.join(",", query.getColumns())
                + " FROM flyer_items WHERE flyer_item_set_id = ?", new String[]{String.valueOf(this.flyerItemSetId)});
        CursorEntityMapper mapper = new CursorEntityMapper(5);
        mapper.idIndex = -1;
        List<FlyerItemSummary> items = BasePageLoader.readAll(cursor, mapper, new ArrayList<FlyerItemSummary>());
        if (items == null) {
            return new ArrayList<>();
        }
        EntityHolder entityHolder = ObjectLocator.getInstance(EntityHolder.class);
        for (FlyerItemSummary item : items) {
            item.updateFrom(entityHolder.pricebook.findPricebookEntry(item.getDisplayName()));
        }
        Collections.sort(items, new ItemComparator(19));
        return items;
    }
}
