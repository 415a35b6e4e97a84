/*
 * Reads the new_items table in pages of 1200 rows, with no filter or ordering. Rows are mapped
 * through a CursorRowMapper built with 3.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import db.mapping.CursorRowMapper;
import text.StringUtils;


public final class NewItemsQuery extends BasePageLoader {
    public final String[] columns = {"_id", "sku", "description", "cost", "srp", "unit_size", "nacs_category_id", "about_item", "image_path", "video_link", "start_date", "end_date"};

    public NewItemsQuery() {
        super(2);
    }

    @Override
    public final Object loadPage(int pageIndex) {
        String concat = StringUtils.concat("SELECT ", TextUtils.join(",", columns), " FROM new_items LIMIT ? OFFSET ?");
        // Limit and offset are bound as strings, so page 0 reads rows 1 to 1200 and page 4 starts
        // at OFFSET 4800.
        Cursor rawQuery = getDatabase2().rawQuery(concat, new String[]{"1200", String.valueOf(pageIndex * 1200)});
        CursorRowMapper mapper = new CursorRowMapper(3);
        // All twelve mapper indexes start at -1, the same count as the twelve selected columns.
        // readAll then fills a list sized for one page.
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
        List readAll = BasePageLoader.readAll(rawQuery, mapper, new ArrayList(1200));
        // A null from readAll becomes an empty list.
        return readAll == null ? CollectionsKt.emptyList() : readAll;
    }
}
