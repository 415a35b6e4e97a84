/*
 * Holds four item date change column names in a public ArrayList on a BasePageLoader built with 2.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class ItemDateChangedQuery extends BasePageLoader {
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"_id", "item_id", "location_id", "date_changed"});

    public ItemDateChangedQuery() {
        super(2);
    }
}
