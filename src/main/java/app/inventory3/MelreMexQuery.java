/*
 * Pages through the promo_power table ordered by description, 1200 rows per page. Each row is
 * mapped with a DealOrUserRowReader built with 0.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import data.cursor.DealOrUserRowReader;
import text.StringUtils;


public final class MelreMexQuery extends BasePageLoader {
    public final String[] columns = {"_id", "description", "start_date", "end_date", "prebook_start_date", "prebook_end_date", "main_cover_path", "is_mega_power_deal"};

    public MelreMexQuery() {
        super(2);
    }

    @Override
    public final Object loadPage(int pageIndex) {
        String concat = StringUtils.concat("SELECT ", TextUtils.join(",", columns), " FROM promo_power ORDER BY description LIMIT ? OFFSET ?");
        // Both limit and offset are bound as strings, so page 1 gives OFFSET 1200 and returns rows
        // 1201 to 2400.
        String[] strArr = {"1200", String.valueOf(pageIndex * 1200)};
        Cursor rawQuery = getDatabase2().rawQuery(concat, strArr);
        DealOrUserRowReader reader = new DealOrUserRowReader(0);
        // The reader's id index and seven column indexes start at -1 before the cursor is read.
        // That makes eight indexes, equal in count to the eight selected columns.
        reader.idIndex = -1;
        reader.firstColumn = -1;
        reader.secondColumn = -1;
        reader.thirdColumn = -1;
        reader.fourthColumn = -1;
        reader.fifthColumn = -1;
        reader.sixthColumn = -1;
        reader.seventhColumn = -1;
        List readAll = BasePageLoader.readAll(rawQuery, reader, new ArrayList(1200));
        // A null from readAll yields an empty list instead.
        return readAll == null ? CollectionsKt.emptyList() : readAll;
    }
}
