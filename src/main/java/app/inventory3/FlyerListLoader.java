/*
 * Loads one page of flyers together with how many items each flyer holds, for a paged list.
 * loadPage builds a single query over the flyer table, with two left joins through item sets to
 * items, and asks for at most 1200 rows starting at the page's offset. BasePageLoader.readAll
 * turns the cursor into row objects through an InventoryRowMapper whose column indexes all start
 * at -1. A null result becomes an empty list, so the caller always gets a list.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import android.database.Cursor;
import android.text.TextUtils;

import app.data.credited.BasePageLoader;
import app.inventory6.InventoryRowMapper;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class FlyerListLoader extends BasePageLoader {
    public static final String[] FLYER_COLUMNS = {"flyer_uid", "description", "file_name", "type", "start_date", "end_date", "category_id", "is_signature_required", "video_link", "preview_file_name", "prebook_start_date", "prebook_end_date", "image_file_name", "is_expo", "is_prioritized"};

    @Override
    public final Object loadPage(int i) {
        // Page i starts at row i * 1200, so page 2 reads from OFFSET 2400. The left joins keep
        // flyers that have no item sets, and COUNT(fi.flyer_item_set_id) counts only matched
        // items, so such a flyer gets 0. GROUP BY gives one row per flyer. Prioritized flyers sort
        // first, then by description.
        Cursor rawQuery = getDatabase2().rawQuery(StringUtils.concat("SELECT f.", TextUtils.join(",f.", FlyerListLoader.FLYER_COLUMNS), ", COUNT(fi.flyer_item_set_id) as items_count FROM flyer as f LEFT JOIN flyer_item_sets as fis ON (f.flyer_uid = fis.flyer_id) LEFT JOIN flyer_items as fi ON (fis.flyer_item_set_id = fi.flyer_item_set_id) GROUP BY f.flyer_uid ORDER BY f.is_prioritized DESC, f.description ASC  LIMIT ? OFFSET ? "), new String[]{"1200", String.valueOf(i * 1200)});
        InventoryRowMapper inventoryRowMapper = new InventoryRowMapper(1);
        inventoryRowMapper.rowId = -1;
        inventoryRowMapper.number = -1;
        inventoryRowMapper.type = -1;
        inventoryRowMapper.status = -1;
        inventoryRowMapper.date = -1;
        inventoryRowMapper.submissionDate = -1;
        inventoryRowMapper.finishDate = -1;
        inventoryRowMapper.locationId = -1;
        inventoryRowMapper.vendorId = -1;
        inventoryRowMapper.orderId = -1;
        inventoryRowMapper.itemsCount = -1;
        inventoryRowMapper.totalCost = -1;
        inventoryRowMapper.totalRetail = -1;
        inventoryRowMapper.userLogin = -1;
        inventoryRowMapper.piecesShipped = -1;
        inventoryRowMapper.piecesInventoried = -1;
        List readAll = BasePageLoader.readAll(rawQuery, inventoryRowMapper, new ArrayList(1200));
        // readAll can return null, and that case is replaced by an empty list.
        return readAll == null ? CollectionsKt.emptyList() : readAll;
    }

    public FlyerListLoader(int size) {
        super(size);
    }
}
