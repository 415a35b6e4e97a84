/*
 * Reads the cgo_items rows of one draft in pages of 1200, with each row mapped by a
 * CursorEntityMapper. The query has no ORDER BY, so row order within and across pages is whatever
 * SQLite returns.
 */
package app.inventory3;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import app.db.mapper.CursorEntityMapper;
import text.StringUtils;
import kotlin.collections.EmptyList;

public final class CgoItemTable extends BasePageLoader {
    public CgoItemTable() {
        super(2);
    }

    public final java.lang.String[] columns = {"_id", "cgo_draft_id", "item_id", "initial_quantity_ordered", "quantity_ordered", "is_broken_case", "cost", "srp", "par_level_quantity", "quantity_on_hand"};

    public final List getItemsByDraft(final int pageIndex, final int draftId) {
        // OFFSET is pageIndex * 1200, so page 1 starts at row 1200. The draft id, limit and offset
        // are all bound as strings.
        Cursor cursor = getDatabase2().rawQuery(StringUtils.concat("SELECT ", TextUtils.join(",", this.columns), " FROM cgo_items WHERE cgo_draft_id = ?  LIMIT ? OFFSET ?"), new String[]{String.valueOf(draftId), "1200", String.valueOf(pageIndex * 1200)});
        CursorEntityMapper mapper = new CursorEntityMapper(4);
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
        List result = readAll(cursor, mapper, new ArrayList(1200));
        // A null result becomes the shared empty list.
        if (result == null) {
            return EmptyList.INSTANCE;
        }

        return result;
    }
}
