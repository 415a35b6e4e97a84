/*
 * Reads one page of hash tag item rows (_id, tag_id, item_id) in item_id order, at most 1200 rows
 * per page. The rows are mapped through a MultiRowReader whose indexes start at -1, and a null
 * result becomes an empty list.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;

import app.data.credited.BasePageLoader;
import text.StringUtils;
import data.cursor.MultiRowReader;

import java.util.ArrayList;
import java.util.List;

public final class HashTagItemLoader extends BasePageLoader {
    public final String columns;

    @Override
    public final Object loadPage(int i) {
        // Ordering by item_id keeps the pages in a stable order. Page 1, for example, covers
        // OFFSET 1200 to 2399.
        Cursor rawQuery = getDatabase2().rawQuery(StringUtils.append(new StringBuilder("SELECT "), this.columns, " FROM hash_tag_items ORDER BY item_id LIMIT ? OFFSET ?"), new String[]{"1200", String.valueOf(i * 1200)});
        MultiRowReader multiRowReader = new MultiRowReader(10);
        multiRowReader.idIndex = -1;
        multiRowReader.valueIndex = -1;
        List readAll = BasePageLoader.readAll(rawQuery, multiRowReader, new ArrayList(1200));
        return readAll == null ? CollectionsKt.emptyList() : readAll;
    }

    public HashTagItemLoader() {
        super(2);
        // The column list is fixed here and joined into the SELECT as it stands.
        this.columns = "_id, tag_id, item_id";
    }
}
