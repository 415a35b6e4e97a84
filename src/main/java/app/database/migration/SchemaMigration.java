/*
 * Applies one schema upgrade step to the app's SQLCipher-encrypted SQLite database. The
 * constructor fixes an integer version, and migrate runs that version's DDL and data copies
 * against the database passed in. Versions 0 to 25 each have their own case, and any other value
 * reaches a default branch that rebuilds the order, inventory and invoice tables. Later cases read
 * tables and columns that earlier ones create, so the steps only build on each other when a caller
 * runs them in ascending order; for example, pricebook_items from step 1 feeds items and
 * location_items in step 4. The class keeps no state beyond the version, and only step 6 reaches
 * outside the database, reading and clearing a shared-preferences entry.
 */
package app.database.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.priverel.TivaApp;

import app.db.helpers.AppUtils;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Applies one schema upgrade step to the local database; the step is chosen by {@link #version}.
 */
public final class SchemaMigration {

    /**
     * Selects which case of migrate runs; it is final, so one instance always performs the same
     * step however often migrate is called.
     */
    public final int version;

    /**
     * Accepts any int without a check; a value outside 0 to 25, negative ones included, selects
     * the default branch of migrate rather than failing.
     */
    public SchemaMigration(int i) {
        this.version = i;
    }

    /**
     * Statements run one after another on the handle given. Only step 4's batches open their own
     * transactions, and only the first three default-branch statements catch SQLiteException, so
     * an SQL error anywhere else leaves migrate part way through the step with the earlier
     * statements of that step already run.
     */
    public final void migrate(SQLiteDatabase database) {
        // Every case ends in break, so one call runs exactly one step and never falls through into
        // the next version's statements.
        switch (version) {
            case 0:
                // Version 0 creates the smart set tables; IF NOT EXISTS makes each CREATE a no-op
                // when the table is already present, so repeating this step does not throw on
                // these lines.
                database.execSQL("CREATE TABLE IF NOT EXISTS smart_sets ( _id INTEGER PRIMARY KEY, description varchar(250), classification_id int, wholesaler_category_id int, nacs_category_id int, pdf_file_name varchar(512), image_file_name varchar(512), creation_date date, modified_date date, items_count int)");
                database.execSQL("CREATE TABLE IF NOT EXISTS smart_set_items ( _id integer primary key, smart_set_id int, description varchar(50), sku varchar(10), upc varchar(13), upc2 varchar(13), par int, look_back int, shelf_level int, position_on_shelf int)");
                database.execSQL("CREATE TABLE IF NOT EXISTS smart_set_classifications ( _id integer primary key, name varchar(50), description varchar(250))");
                // smart_set_item_id added to orderItem here is among the columns step 3 later
                // copies into order_items, so this column must exist before that step runs.
                AppUtils.addColumnIfMissing(database, "orderItem", "smart_set_item_id", "int");
                AppUtils.addColumnIfMissing(database, "orders", "order_origin", "int");
                database.execSQL("CREATE TABLE IF NOT EXISTS hash_tags (_id INTEGER PRIMARY KEY, tag_id INTEGER, tag_name varchar(50), tag_description varchar(256));");
                // A WITHOUT ROWID table stores its rows keyed by the declared PRIMARY KEY, here
                // _id, rather than by a hidden rowid; step 4 rebuilds this table in the same
                // shape.
                database.execSQL("CREATE TABLE IF NOT EXISTS hash_tag_items (_id INTEGER PRIMARY KEY, tag_id INTEGER, item_id INTEGER) WITHOUT ROWID;");
                break;
            case 1:
                // Version 1 adds wholesalers, drops user (a users table appears in step 4) and
                // moves pricebookItems into the snake_case pricebook_items table.
                database.execSQL("CREATE TABLE IF NOT EXISTS wholesalers ( _id integer primary key, wholesaler_name varchar(256), state_code varchar(2), state_name varchar(40), city varchar(50), street1 varchar(50), street2 varchar(50), zip varchar(50), phone varchar(50) );");
                AppUtils.dropTable(database, "user");
                // The UNIQUE (pricebook_item_id, location_id) ON CONFLICT REPLACE clause makes an
                // insert with an existing pair delete the old row and keep the new one instead of
                // failing. reorder_point defaults to -2147483648, the smallest 32-bit int.
                database.execSQL("CREATE TABLE IF NOT EXISTS pricebook_items (_id INTEGER PRIMARY KEY AUTOINCREMENT,is_pricebook_item BOOLEAN,location_id INTEGER,item_id INTEGER,sku VARCHAR(50),upc VARCHAR(50),upc_2 VARCHAR(50),unit_size INTEGER,sell_size VARCHAR(50),description VARCHAR(50) COLLATE NOCASE,cost INTEGER,srp INTEGER,min_order_quantity INTEGER,bc_ordering BOOLEAN,bc_cost INTEGER,bc_min_order_quantity INTEGER,nacs_category_id INTEGER,nacs_subcategory_id INTEGER,is_returnable BOOLEAN,is_discontinued BOOLEAN,replacement_sku VARCHAR(50),substitute_sku VARCHAR(50),pricebook_item_id INTEGER,allowance INTEGER,allowance_valid_from DATE,allowance_valid_to DATE,is_prohibited BOOLEAN,is_top BOOLEAN,is_illegal BOOLEAN,a13_week_average_quantity INTEGER,each_average_order_quantity INTEGER,case_average_order_quantity INTEGER,last_order_date DATE,last_order_quantity INTEGER,bc_last_order_date DATE,bc_last_order_quantity INTEGER,last_order1_date DATE,last_order1_quantity INTEGER,last_order1_is_bc BOOLEAN,last_order2_date DATE,last_order2_quantity INTEGER,last_order2_is_bc BOOLEAN,last_order3_date DATE,last_order3_quantity INTEGER,last_order3_is_bc BOOLEAN,last_order4_date DATE,last_order4_quantity INTEGER,last_order4_is_bc BOOLEAN,is_item_image_available BOOLEAN DEFAULT (1),reorder_point INTEGER DEFAULT (-2147483648),par_level_quantity INTEGER,UNIQUE (pricebook_item_id,location_id) ON CONFLICT REPLACE);");
                // _id is copied, but pricebook_item_id, is_item_image_available, reorder_point and
                // par_level_quantity are not listed, so they take their defaults:
                // is_item_image_available becomes 1 and pricebook_item_id is NULL. Because SQLite
                // treats NULLs as distinct in UNIQUE constraints, no copied row replaces another
                // during this insert.
                database.execSQL("INSERT INTO [pricebook_items] (_id, is_pricebook_item, location_id, item_id, sku, upc, upc_2, each_average_order_quantity, case_average_order_quantity, unit_size, sell_size, description, cost, srp, min_order_quantity, bc_ordering, bc_cost, bc_min_order_quantity, nacs_category_id, nacs_subcategory_id, is_returnable, is_discontinued, replacement_sku, substitute_sku, allowance, allowance_valid_from, allowance_valid_to, is_prohibited, is_top, is_illegal, a13_week_average_quantity, last_order_date, last_order_quantity, bc_last_order_date, bc_last_order_quantity, last_order1_date, last_order1_quantity, last_order1_is_bc, last_order2_date, last_order2_quantity, last_order2_is_bc, last_order3_date, last_order3_quantity, last_order3_is_bc, last_order4_date, last_order4_quantity, last_order4_is_bc) SELECT _id, is_pricebook_item, location_id, item_id, sku, upc, upc_2, each_average_order_quantity, case_average_order_quantity, unit_size, sell_size, description, cost, srp, min_order_quantity, bc_ordering, bc_cost, bc_min_order_quantity, nacs_category_id, nacs_subcategory_id, is_returnable, is_discontinued, replacement_sku, substitute_sku, allowance, allowance_valid_from, allowance_valid_to, is_prohibited, is_top, is_illegal, a13_week_average_quantity, last_order_date, last_order_quantity, bc_last_order_date, bc_last_order_quantity, last_order1_date, last_order1_quantity, last_order1_is_bc, last_order2_date, last_order2_quantity, last_order2_is_bc, last_order3_date, last_order3_quantity, last_order3_is_bc, last_order4_date, last_order4_quantity, last_order4_is_bc FROM [pricebookItems]");
                // Dropping the old table has to follow the INSERT ... SELECT, which still reads
                // from it.
                AppUtils.dropTable(database, "pricebookItems");
                // Fills pricebook_item_id from _id once the copy is done: a row with _id 7 gets
                // pricebook_item_id 7. Since _id is unique, every (pricebook_item_id, location_id)
                // pair stays unique and the REPLACE conflict rule removes nothing.
                database.execSQL("UPDATE [pricebook_items] SET [pricebook_item_id] = [_id]");
                break;
            case 2:
                // Version 2 adds the prebook table and two columns used by pricebook and order
                // screens.
                database.execSQL("CREATE TABLE IF NOT EXISTS prebook_items(_id INTEGER PRIMARY KEY, item_id INT,location_id INT,sku VARCHAR(50),is_broken_case BOOLEAN,is_released BOOLEAN,delivery_date DATA,quantity_to_deliver INT);");
                // Uses the same type and default of 1 that step 1 declares for this column on
                // pricebook_items.
                AppUtils.addColumnIfMissing(database, "pricebook_items", "is_item_image_available", "BOOLEAN DEFAULT (1)");
                AppUtils.addColumnIfMissing(database, "orders", "total_quantity", "int");
                break;
            case 3:
                // Version 3 gives customers a code column, then replaces orderItem with
                // order_items.
                AppUtils.addColumnIfMissing(database, "customer", "code", "varchar(50)");
                // order_items declares reorder_point, par_level_quantity, qoh and bc_qoh, which
                // the copy below does not fill, so migrated lines hold NULL there.
                database.execSQL("create table IF NOT EXISTS order_items(_id integer primary key, cost int,bc_ordering BOOLEAN,actual_bc_ordering BOOLEAN,item_id int,local_item_id int,order_id int,quantity int,sell_size varchar(50),srp int,unit_size int, allowance int, is_top BOOLEAN, bc_cost int, return_reason_code varchar(30), flyer_item_id int, is_editable_item BOOLEAN, is_pricebook_item BOOLEAN, sku VARCHAR(50), upc VARCHAR(50), upc_2 VARCHAR(50), description VARCHAR(50), min_order_quantity int, bc_min_order_quantity int, nacs_category_id int, nacs_subcategory_id int, is_returnable BOOLEAN, is_discontinued BOOLEAN, replacement_sku VARCHAR(50), substitute_sku VARCHAR(50), allowance_valid_from date, allowance_valid_to date, is_prohibited BOOLEAN, last_order_date date, last_order_quantity int, bc_last_order_date date, bc_last_order_quantity int, is_melremex_item BOOLEAN, smart_set_item_id int, reorder_point int, par_level_quantity int, qoh int, bc_qoh int)");
                // _id is left out of both column lists, so each copied line gets a fresh rowid;
                // ids from orderItem are not kept, while item_id and local_item_id values carry
                // over unchanged.
                database.execSQL("INSERT INTO [order_items] (item_id, local_item_id, order_id, unit_size, sell_size, cost, srp, quantity, bc_ordering, actual_bc_ordering, allowance, bc_cost, is_top, flyer_item_id, return_reason_code, is_editable_item, is_pricebook_item, sku, upc, upc_2, description, min_order_quantity, bc_min_order_quantity, nacs_category_id, nacs_subcategory_id, is_returnable, is_discontinued, replacement_sku, substitute_sku, allowance_valid_from, allowance_valid_to, is_prohibited, last_order_date, last_order_quantity, bc_last_order_date, bc_last_order_quantity, is_melremex_item, smart_set_item_id ) SELECT item_id, local_item_id, order_id, unit_size, sell_size, cost, srp, quantity, bc_ordering, actual_bc_ordering, allowance, bc_cost, is_top, flyer_item_id, return_reason_code, is_editable_item, is_pricebook_item, sku, upc, upc_2, description, min_order_quantity, bc_min_order_quantity, nacs_category_id, nacs_subcategory_id, is_returnable, is_discontinued, replacement_sku, substitute_sku, allowance_valid_from, allowance_valid_to, is_prohibited, last_order_date, last_order_quantity, bc_last_order_date, bc_last_order_quantity, is_melremex_item, smart_set_item_id  FROM [orderItem]");
                // The drop comes only after the copy has read every orderItem row.
                AppUtils.dropTable(database, "orderItem");
                // Matches step 1's pricebook_items declaration, including the default of
                // -2147483648 for reorder_point.
                AppUtils.addColumnIfMissing(database, "pricebook_items", "reorder_point", "int DEFAULT (-2147483648)");
                AppUtils.addColumnIfMissing(database, "pricebook_items", "par_level_quantity", "int");
                // These two inventory_fees columns also appear in the definition the default
                // branch creates.
                AppUtils.addColumnIfMissing(database, "inventory_fees", "invoice_number", "varchar(50)");
                AppUtils.addColumnIfMissing(database, "inventory_fees", "description", "varchar(50)");
                break;
            case 4:
                // Version 4 first rebuilds hash_tag_items by renaming, recreating and copying. The
                // rename must precede the CREATE because the new table reuses the name, and the
                // copy maps the old item_tag_id column into the new _id key.
                AppUtils.execAll(database, "CREATE TABLE IF NOT EXISTS [users] ( _id integer primary key, email varchar(256), first_name varchar(50), last_name varchar(50), phone varchar(50), user_role_code varchar(2), user_role_name varchar(2))", "ALTER TABLE [hash_tag_items] RENAME TO [hash_tag_items_backup]", "CREATE TABLE [hash_tag_items] ([_id] INTEGER PRIMARY KEY, [tag_id] INTEGER, [item_id] INTEGER) WITHOUT ROWID;", "INSERT INTO [hash_tag_items] ([_id], [tag_id], [item_id]) SELECT [item_tag_id], [tag_id], [item_id] FROM [hash_tag_items_backup]");
                // The backup is dropped only after the previous call has copied it. Then items
                // (one row per item) and location_items (one row per item and location) are
                // created, and rows flagged is_pricebook_item = 0 are deleted so they never reach
                // the new tables.
                AppUtils.execAll(database, "DROP TABLE [hash_tag_items_backup]", "CREATE TABLE IF NOT EXISTS [items] (_id INTEGER PRIMARY KEY, sku VARCHAR(50), upc VARCHAR(50), upc_2 VARCHAR(50), description VARCHAR(50) COLLATE NOCASE, unit_size INTEGER, sell_size VARCHAR(50), nacs_category_id INTEGER, nacs_subcategory_id INTEGER, is_item_image_available BOOLEAN) WITHOUT ROWID;", "CREATE TABLE IF NOT EXISTS  [location_items] (_id INTEGER PRIMARY KEY AUTOINCREMENT, pricebook_item_id INTEGER, location_id INTEGER, item_id INTEGER, cost INTEGER, srp INTEGER, min_order_quantity INTEGER, is_pricebook_item BOOLEAN DEFAULT (1), is_broken_case BOOLEAN, is_returnable BOOLEAN, is_discontinued BOOLEAN, is_restricted BOOLEAN, is_critical BOOLEAN, is_illegal BOOLEAN, replacement_sku VARCHAR(50), substitute_sku VARCHAR(50), allowance INTEGER, allowance_valid_from DATE, allowance_valid_to DATE, a13_week_average_quantity INTEGER, case_last_order_date DATE, case_last_order_quantity INTEGER, each_last_order_date DATE, each_last_order_quantity INTEGER, last_order1_date DATE, last_order1_quantity INTEGER, last_order1_is_bc BOOLEAN, last_order2_date DATE, last_order2_quantity INTEGER, last_order2_is_bc BOOLEAN, last_order3_date DATE, last_order3_quantity INTEGER, last_order3_is_bc BOOLEAN, last_order4_date DATE, last_order4_quantity INTEGER, last_order4_is_bc BOOLEAN, reorder_point INTEGER DEFAULT (-2147483648), par_level_quantity INTEGER, bc_cost INTEGER, bc_min_order_quantity INTEGER, UNIQUE (pricebook_item_id, location_id) ON CONFLICT REPLACE);", "DELETE FROM [pricebook_items] where is_pricebook_item = 0");
                // Recomputes each inventory's total_retail as cases times srp times unit_size plus
                // eaches times srp. Example: 2 cases of 12 at srp 150 plus 3 eaches gives 2*150*12
                // + 3*150 = 4050. An inventory with no items gets NULL, because SUM over no rows
                // is NULL.
                database.execSQL("UPDATE inventories SET total_retail = (SELECT SUM(ii.quantity_inventoried * ii.srp * ii.unit_size + ii.quantity_inventoried_each * ii.srp) FROM inventory_items ii WHERE ii.inventory_id = inventories._id)");
                // Counts the pricebook rows left after the delete above; the count only sizes the
                // batch loop below.
                Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM [pricebook_items]", null);
                // Stays 0 when the cursor has no first row, which makes batchCount 0 and skips the
                // loop.
                double rowCount = 0.0d;
                if (cursor.moveToFirst()) {
                    // Reads the value through its column label COUNT(*). It is kept as a double so
                    // that the division by 50000.0 below is not integer division before Math.ceil.
                    rowCount = ((double) cursor.getInt(cursor.getColumnIndex("COUNT(*)"))) * 1.0d;
                }
                // Closed before the loop so no cursor stays open while the batches write to the
                // same table.
                cursor.close();
                // Move the rows in batches of 50000; each batch deletes what it copied, so the offset stays 0.
                int batchCount = (int) Math.ceil(rowCount / 50000.0d);
                // Worked example: 120000 rows gives ceil(120000 / 50000.0) = ceil(2.4) = 3
                // batches, moving 50000, 50000 and then 20000 rows.
                for (int batch = 0; batch < batchCount; batch++) {
                    // In each batch both inserts read pricebook_items with LIMIT 50000 OFFSET 0.
                    // The DELETE then removes every pricebook row whose _id is now in
                    // location_items, so the next batch reads rows not yet moved. INSERT OR IGNORE
                    // skips an item_id already present in items, because many locations share one
                    // item. The second insert renames fields on the way: is_prohibited to
                    // is_restricted, is_top to is_critical, bc_ordering to is_broken_case,
                    // last_order_* to case_last_order_* and bc_last_order_* to each_last_order_*.
                    AppUtils.execAll(database, "BEGIN TRANSACTION;", "INSERT OR IGNORE INTO [items] (_id, sku, upc, upc_2, description, unit_size, sell_size, nacs_category_id, nacs_subcategory_id, is_item_image_available) SELECT item_id, sku, upc, upc_2, description, unit_size, sell_size, nacs_category_id, nacs_subcategory_id, is_item_image_available FROM [pricebook_items] LIMIT 50000 OFFSET 0;", "INSERT INTO [location_items] (_id, pricebook_item_id, item_id, location_id, cost, srp, is_returnable, is_discontinued, is_restricted, is_critical, is_illegal, is_broken_case, replacement_sku, substitute_sku, min_order_quantity, allowance, allowance_valid_from, allowance_valid_to, a13_week_average_quantity, case_last_order_date, case_last_order_quantity, each_last_order_date, each_last_order_quantity, last_order1_date, last_order1_quantity, last_order1_is_bc, last_order2_date, last_order2_quantity, last_order2_is_bc, last_order3_date, last_order3_quantity, last_order3_is_bc, last_order4_date, last_order4_quantity, last_order4_is_bc, reorder_point, par_level_quantity, bc_cost, bc_min_order_quantity) SELECT _id, pricebook_item_id, item_id, location_id, cost, srp, is_returnable, is_discontinued, is_prohibited, is_top, is_illegal, bc_ordering, replacement_sku, substitute_sku, min_order_quantity, allowance, allowance_valid_from, allowance_valid_to, a13_week_average_quantity, last_order_date, last_order_quantity, bc_last_order_date, bc_last_order_quantity, last_order1_date, last_order1_quantity, last_order1_is_bc, last_order2_date, last_order2_quantity, last_order2_is_bc, last_order3_date, last_order3_quantity, last_order3_is_bc, last_order4_date, last_order4_quantity, last_order4_is_bc, reorder_point, par_level_quantity, bc_cost, bc_min_order_quantity FROM [pricebook_items] LIMIT 50000 OFFSET 0;", "DELETE FROM [pricebook_items] WHERE _id IN (SELECT _id FROM [location_items]);");
                    // Commits the transaction opened by the BEGIN TRANSACTION that starts each
                    // batch, so every batch is written as one unit before the next one starts.
                    database.execSQL("COMMIT;");
                }
                // Dropped only after all batches have run; rows the loop did not move are
                // discarded along with the table.
                AppUtils.dropTable(database, "pricebook_items");
                break;
            case 5:
                // Version 5 adds finish_datetime, the new item tables, promo fields and extra link
                // columns on order_items.
                AppUtils.addColumnIfMissing(database, "inventories", "finish_datetime", "DATETIME");
                // strftime('%s','now') yields Unix seconds, and multiplying by 1000 stores
                // milliseconds, so every existing inventory gets the moment of the migration as
                // its finish time.
                database.execSQL("UPDATE [inventories] SET [finish_datetime] = (strftime('%s','now')*1000)");
                AppUtils.addColumnIfMissing(database, "users", "password_days_left", "integer");
                AppUtils.addColumnIfMissing(database, "location", "warehouse_id", "integer");
                // Holds the new item catalogue; its _id values are what the two link tables below
                // refer to through their own _id column.
                database.execSQL("CREATE TABLE IF NOT EXISTS [new_items] (_id INTEGER PRIMARY KEY, sku VARCHAR(10), description VARCHAR(250) COLLATE NOCASE, cost INTEGER, srp INTEGER, unit_size INTEGER, nacs_category_id INTEGER, about_item VARCHAR (250), image_path VARCHAR(50), video_link VARCHAR(100), start_date DATE, end_date DATE)");
                database.execSQL("CREATE TABLE IF NOT EXISTS [new_item_warehouses] (_id INTEGER, warehouse_id INTEGER)");
                database.execSQL("CREATE TABLE IF NOT EXISTS [new_item_customers] (_id INTEGER, customer_id INTEGER)");
                AppUtils.addColumnIfMissing(database, "promo_power", "prebook_start_date", "date");
                AppUtils.addColumnIfMissing(database, "promo_power", "prebook_end_date", "date");
                AppUtils.addColumnIfMissing(database, "promo_power_items", "prebook_number", "varchar(50)");
                // Existing order lines get -1 in new_item_id. The updates below also turn 0 into
                // -1 for flyer and smart set links, so -1 is the value used for no link on all
                // these columns.
                AppUtils.addColumnWithDefault(database, "order_items", "new_item_id", "int", "-1");
                // Only exact 0 values change: a line with flyer_item_id 0 becomes -1, while 15 or
                // NULL stays as it is.
                database.execSQL("UPDATE [order_items] SET [flyer_item_id] = -1 WHERE [flyer_item_id] = 0");
                database.execSQL("UPDATE [order_items] SET [smart_set_item_id] = -1 WHERE [smart_set_item_id] = 0");
                AppUtils.addColumnIfMissing(database, "promo_power", "is_mega_power_deal", "boolean");
                database.execSQL("CREATE TABLE IF NOT EXISTS [promo_power_locations] (_id int, location_id  int)");
                // Uses the same -1 default as new_item_id above.
                AppUtils.addColumnWithDefault(database, "order_items", "promo_power_item_id", "int", "-1");
                break;
            case 6:
                // Version 6 drops online_promotions, adds item flags, and moves sync timestamps
                // from preferences into a table. It also removes non-pricebook rows.
                AppUtils.dropTable(database, "online_promotions");
                // Existing location_items rows get 0 (false) for is_perishable, and for is_dairy
                // on the next line.
                AppUtils.addColumnWithDefault(database, "location_items", "is_perishable", "BOOLEAN", "0");
                AppUtils.addColumnWithDefault(database, "location_items", "is_dairy", "BOOLEAN", "0");
                database.execSQL("CREATE TABLE IF NOT EXISTS [smart_set_customers] (_id INTEGER, customer_id INTEGER)");
                // Keeps one row per (sync_key, sync_type_request) pair; ON CONFLICT REPLACE makes
                // inserting an existing pair overwrite its timestamp instead of failing.
                database.execSQL("CREATE TABLE IF NOT EXISTS sync_timestamps (sync_key INTEGER, sync_type_request INTEGER, sync_timestamp INTEGER, UNIQUE(sync_key, sync_type_request) ON CONFLICT REPLACE);");
                // Reads the single timestamp stored in preferences, or 0 when the key is absent;
                // that value seeds every row inserted below.
                long syncTimestamp = TivaApp.instance.getSharedPreferences("tiva_prefs", 0).getLong("sync_timestamp", 0);
                // Request type 1 gets one row per location, keyed by location_id, with the long
                // pasted into the SQL text. Example: locations 5 and 9 with timestamp 1000 give
                // rows (5, 1, 1000) and (9, 1, 1000).
                database.execSQL("INSERT INTO sync_timestamps (sync_key, sync_type_request, sync_timestamp) SELECT location_id, 1, " + syncTimestamp + " " + "FROM location;");
                // Request types 2 to 5 are not per location, so each uses sync_key 0; step 22
                // later resets type 2 to 0.
                database.execSQL("INSERT INTO sync_timestamps (sync_key, sync_type_request, sync_timestamp) VALUES (0, 2, " + syncTimestamp + ");");
                database.execSQL("INSERT INTO sync_timestamps (sync_key, sync_type_request, sync_timestamp) VALUES (0, 3, " + syncTimestamp + ");");
                database.execSQL("INSERT INTO sync_timestamps (sync_key, sync_type_request, sync_timestamp) VALUES (0, 4, " + syncTimestamp + ");");
                database.execSQL("INSERT INTO sync_timestamps (sync_key, sync_type_request, sync_timestamp) VALUES (0, 5, " + syncTimestamp + ");");
                // The preference is removed only after all the inserts above have run, so the
                // value moves into the table rather than being lost; apply writes the change
                // asynchronously.
                TivaApp.instance.getSharedPreferences("tiva_prefs", 0).edit().remove("sync_timestamp").apply();
                // Items are deleted before their location rows because the subquery finds them
                // through location_items; reversing the two statements would leave those items
                // behind.
                database.execSQL("DELETE FROM [items] WHERE [_id] in (SELECT [item_id] FROM [location_items] WHERE [is_pricebook_item] = 0)");
                database.execSQL("DELETE FROM [location_items] WHERE [is_pricebook_item] = 0");
                // Negates both ids on non-pricebook order lines. The item_id > 0 condition keeps
                // the update from flipping a row twice: item_id 42 becomes -42, and a second run
                // leaves -42 alone.
                database.execSQL("UPDATE [order_items] SET [item_id] = - item_id, [local_item_id] = - local_item_id WHERE [is_pricebook_item] = 0 and [item_id] > 0");
                break;
            case 7:
                // Version 7 adds the cgo status, draft and item tables and per-item par levels.
                database.execSQL("CREATE TABLE IF NOT EXISTS [cgo_statuses] (_id  INTEGER PRIMARY KEY, cgo_status_desc VARCHAR(50))");
                database.execSQL("CREATE TABLE IF NOT EXISTS [cgo_drafts] (_id INTEGER PRIMARY KEY, location_id INTEGER, cgo_status_id INTEGER, items_count INTEGER, cartons_count INTEGER, total_cost INTEGER, modified_by_username VARCHAR(50), approved_by_username VARCHAR(50), created_date_time DATETIME, modified_date_time DATETIME, approved_date_time DATETIME, auto_approve_date_time DATETIME );");
                database.execSQL("CREATE TABLE IF NOT EXISTS [cgo_items] (_id INTEGER PRIMARY KEY, cgo_draft_id INTEGER, item_id INTEGER, initial_quantity_ordered INTEGER, quantity_ordered INTEGER, is_broken_case BOOLEAN, cost INTEGER, srp INTEGER, par_level_quantity INTEGER, quantity_on_hand INTEGER );");
                // Every existing order gets the literal 'ADR' in came_from, the column default
                // supplied here.
                AppUtils.addColumnWithDefault(database, "orders", "came_from", "varchar(3)", "ADR");
                // par_level_quantities keeps one row per (location_id, item_id); a repeated insert
                // replaces the stored level.
                database.execSQL("CREATE TABLE IF NOT EXISTS par_level_quantities (location_id INTEGER, item_id INTEGER, par_level_quantity INTEGER, UNIQUE(location_id, item_id) ON CONFLICT REPLACE);");
                break;
            case 8:
                // Version 8 adds flyer and flyerDetails columns, flyer and promo-power link
                // tables, and a favorite flag on inventory items.
                AppUtils.addColumnIfMissing(database, "flyer", "video_link", "varchar(100)");
                AppUtils.addColumnWithDefault(database, "flyer", "preview_file_name", "varchar(150)", "");
                AppUtils.addColumnIfMissing(database, "flyer", "prebook_start_date", "date");
                AppUtils.addColumnIfMissing(database, "flyer", "prebook_end_date", "date");
                AppUtils.addColumnWithDefault(database, "flyer", "image_file_name", "varchar(150)", "");
                AppUtils.addColumnIfMissing(database, "flyer", "is_expo", "boolean");
                AppUtils.addColumnWithDefault(database, "flyerDetails", "description", "varchar(50)", "");
                AppUtils.addColumnIfMissing(database, "flyerDetails", "cost", "int");
                AppUtils.addColumnIfMissing(database, "flyerDetails", "prebook_sku", "varchar(50)");
                // These link tables pair a flyer or promo id in _id with a customer, warehouse or
                // location. _id is not a primary key here, so one flyer can have many rows.
                AppUtils.execAll(database, "CREATE TABLE IF NOT EXISTS [flyer_customers] (_id INTEGER, customer_id INTEGER)", "CREATE TABLE IF NOT EXISTS [flyer_warehouses] (_id INTEGER, warehouse_id INTEGER)", "CREATE TABLE IF NOT EXISTS [flyer_locations] (_id INTEGER, location_id INTEGER)", "CREATE TABLE IF NOT EXISTS [promo_power_customers] (_id INTEGER, customer_id INTEGER)");
                database.execSQL("CREATE TABLE IF NOT EXISTS [promo_power_warehouses] (_id INTEGER, warehouse_id INTEGER)");
                AppUtils.addColumnIfMissing(database, "inventory_items", "is_favorite", "boolean");
                break;
            case 9:
                // Version 9 adds retail-pricing tables and category columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS [calculation_modes] (mode_id INTEGER PRIMARY KEY, mode_code VARCHAR, mode_name VARCHAR)");
                database.execSQL("CREATE TABLE IF NOT EXISTS [category_retail_prices] (rec_id INTEGER PRIMARY KEY, location_id INTEGER, wholesaler_category_id INTEGER, value INTEGER)");
                database.execSQL("CREATE TABLE IF NOT EXISTS [item_retail_prices] (rec_id INTEGER PRIMARY KEY, location_id INTEGER, item_id INTEGER, mode_id INTEGER, value INTEGER)");
                // Existing items get -1 in wholesaler_category_id, and flyerDetails gets -1 in
                // unit_size on the next line.
                AppUtils.addColumnWithDefault(database, "items", "wholesaler_category_id", "INTEGER", "-1");
                AppUtils.addColumnWithDefault(database, "flyerDetails", "unit_size", "INTEGER", "-1");
                // date_changed defaults to the local date at insert time. With UNIQUE ... ON
                // CONFLICT REPLACE, a second change for the same item and location deletes the old
                // row, and the new row gets a new AUTOINCREMENT _id and the current date.
                database.execSQL("CREATE TABLE IF NOT EXISTS [changed_retail_prices] (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER, location_id INTEGER, date_changed DATE DEFAULT (date('now','localtime')), UNIQUE(item_id, location_id) ON CONFLICT REPLACE)");
                database.execSQL("CREATE TABLE IF NOT EXISTS [changed_category_retails] (_id INTEGER PRIMARY KEY AUTOINCREMENT, wholesaler_category_id INTEGER, location_id INTEGER, date_changed DATE DEFAULT (date('now','localtime')), UNIQUE(wholesaler_category_id, location_id) ON CONFLICT REPLACE)");
                break;
            case 10:
                // Version 10 rebuilds order_items through rename, create, copy and drop, renaming
                // columns on the way: bc_ordering to is_bc, actual_bc_ordering to
                // bc_ordering_available, is_top to is_critical and is_prohibited to is_restricted.
                // Columns missing from the new definition, such as local_item_id and
                // is_pricebook_item, are discarded. _id is copied, so order line ids survive.
                AppUtils.execAll(database, "ALTER TABLE [order_items] RENAME TO [order_items_old];", "CREATE TABLE IF NOT EXISTS [order_items] (_id  integer primary key, cost int,is_bc BOOLEAN,bc_ordering_available BOOLEAN,item_id int,order_id int,quantity int,sell_size varchar(50),srp int,unit_size int, allowance int, is_critical BOOLEAN,bc_cost int, return_reason_code varchar(30), flyer_item_id int, is_editable_item BOOLEAN, sku VARCHAR(50), upc VARCHAR(50), upc_2 VARCHAR(50), description VARCHAR(50), min_order_quantity int, bc_min_order_quantity int, nacs_category_id int, nacs_subcategory_id int, is_returnable BOOLEAN, is_discontinued BOOLEAN, replacement_sku VARCHAR(50), substitute_sku VARCHAR(50), allowance_valid_from date, allowance_valid_to date, is_restricted BOOLEAN, smart_set_item_id int, reorder_point int, par_level_quantity int, qoh int, bc_qoh int, new_item_id int, promo_power_item_id int)", "INSERT INTO [order_items] (_id, cost, is_bc, bc_ordering_available, item_id, order_id, quantity, sell_size, srp, unit_size, allowance, is_critical, bc_cost, return_reason_code, flyer_item_id, is_editable_item, sku, upc, upc_2, description, min_order_quantity, bc_min_order_quantity, nacs_category_id, nacs_subcategory_id, is_returnable, is_discontinued, replacement_sku, substitute_sku, allowance_valid_from, allowance_valid_to, is_restricted, smart_set_item_id, reorder_point, par_level_quantity, qoh, bc_qoh, new_item_id, promo_power_item_id) SELECT _id, cost, bc_ordering, actual_bc_ordering, item_id, order_id, quantity, sell_size, srp, unit_size, allowance, is_top, bc_cost, return_reason_code, flyer_item_id, is_editable_item, sku, upc, upc_2, description, min_order_quantity, bc_min_order_quantity, nacs_category_id, nacs_subcategory_id, is_returnable, is_discontinued, replacement_sku, substitute_sku, allowance_valid_from, allowance_valid_to, is_prohibited, smart_set_item_id, reorder_point, par_level_quantity, qoh, bc_qoh, new_item_id, promo_power_item_id FROM [order_items_old]", "DROP TABLE [order_items_old];");
                break;
            case 11:
                // Version 11 adds the messages table; step 21 later adds message_type to it.
                database.execSQL("CREATE TABLE IF NOT EXISTS [messages] (_id INTEGER PRIMARY KEY, title VARCHAR(30), body VARCHAR(400), image_file_name VARCHAR(255), image_preview_file_name VARCHAR(255), pdf_file_name VARCHAR(255), pdf_preview_file_name VARCHAR(255), message_date_time DATETIME, is_read BOOLEAN)");
                break;
            case 12:
                // Version 12 deletes order lines whose order_id matches no _id in orders.
                database.execSQL("DELETE FROM order_items WHERE order_id NOT IN ( SELECT _id FROM orders )");
                break;
            case 13:
                // Version 13 replaces flyerDetails with flyer item sets and flyer items, then
                // empties the flyer tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS [flyer_item_sets] (_id  integer primary key, flyer_item_set_id int, flyer_id int, description varchar(250), is_available_for_ordering boolean, is_available_for_prebooking boolean, ship_date DATETIME)");
                AppUtils.dropTable(database, "flyerDetails");
                database.execSQL("CREATE TABLE [flyer_items] (_id  integer primary key, quantity int, is_editable boolean, sku varchar(50), unit_size int, prebook_sku varchar(50), allowance int, description varchar(50), cost int, flyer_item_id int unique, flyer_item_set_id int)");
                // A null where clause deletes every row, so the flyer tables keep their structure
                // but lose all data.
                database.delete("flyer", (String) null, (String[]) null);
                database.delete("flyerTypes", (String) null, (String[]) null);
                database.delete("flyer_customers", (String) null, (String[]) null);
                database.delete("flyer_warehouses", (String) null, (String[]) null);
                database.delete("flyer_locations", (String) null, (String[]) null);
                break;
            case 14:
                // Version 14 adds marketing_id with -1 for existing orders, warehouse stock levels
                // and tote number columns.
                AppUtils.addColumnWithDefault(database, "orders", "marketing_id", "INTEGER", "-1");
                database.execSQL("CREATE TABLE IF NOT EXISTS [warehouse_inventory_items] (_id  integer primary key, item_id int, warehouse_id int, case_inventory_level int, each_inventory_level int, average_daily_movement int, replenishment_date DATETIME)");
                AppUtils.addColumnIfMissing(database, "invoice_items", "tote_number", "varchar(20)");
                AppUtils.addColumnIfMissing(database, "inventory_items", "tote_numbers", "varchar(255)");
                break;
            case 15:
                // Version 15 adds retail price and location item change logs. data_state starts at
                // 0, and REPLACE keeps one pending row per item and location.
                database.execSQL("CREATE TABLE IF NOT EXISTS [retail_price_changes] (_id INTEGER PRIMARY KEY AUTOINCREMENT, pricebook_item_id int, item_id int, location_id int, retail_price int, data_state int DEFAULT 0, date_changed DATE DEFAULT (date('now','localtime')), UNIQUE(item_id, location_id) ON CONFLICT REPLACE);");
                database.execSQL("CREATE TABLE IF NOT EXISTS [location_item_changes] (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id int, location_id int, date_changed DATE DEFAULT (date('now','localtime')), UNIQUE(item_id , location_id) ON CONFLICT REPLACE);");
                // Existing inventory invoices get -1 in item_count.
                AppUtils.addColumnWithDefault(database, "inventory_invoices", "item_count", "INTEGER", "-1");
                database.execSQL("CREATE TABLE IF NOT EXISTS [cut_off_times] (_id  integer primary key, location_id int, day_of_week int, hour int, look_back_hours int)");
                break;
            case 16:
                // Version 16 adds piece counts to inventories and backfills them from their items.
                AppUtils.addColumnWithDefault(database, "inventories", "pieces_shipped_count", "INTEGER", "0");
                AppUtils.addColumnWithDefault(database, "inventories", "pieces_inventoried_count", "INTEGER", "0");
                // Cases and eaches are added without multiplying by unit_size: 3 cases and 4
                // eaches count as 7 pieces. An inventory with no items gets NULL from SUM, not 0.
                database.execSQL("UPDATE inventories SET pieces_shipped_count = (SELECT SUM(T2.quantity_shipped_each + T2.quantity_shipped) FROM inventory_items T2 WHERE T2.inventory_id = inventories._id)");
                // Uses the same sum as the line above, over the inventoried quantities.
                database.execSQL("UPDATE inventories SET pieces_inventoried_count = (SELECT SUM(T2.quantity_inventoried_each + T2.quantity_inventoried) FROM inventory_items T2 WHERE T2.inventory_id = inventories._id)");
                break;
            case 17:
                // Version 17 adds tote and seal columns and moves critical flags into their own
                // table.
                AppUtils.addColumnIfMissing(database, "orders", "tote_number", "varchar(20)");
                AppUtils.addColumnIfMissing(database, "order_items", "tote_number", "varchar(20)");
                AppUtils.addColumnIfMissing(database, "order_items", "seal_id_1", "varchar(20)");
                AppUtils.addColumnIfMissing(database, "order_items", "seal_id_2", "varchar(20)");
                database.execSQL("CREATE TABLE IF NOT EXISTS [critical_items] (_id  integer primary key, item_id int, location_id int, UNIQUE (item_id, location_id) ON CONFLICT REPLACE)");
                // Copies (item_id, location_id) for every location row with is_critical = 1; the
                // REPLACE rule collapses duplicate pairs into one row. This has to run before step
                // 19 rebuilds location_items without is_critical.
                database.execSQL("INSERT INTO [critical_items] (item_id, location_id) SELECT item_id, location_id FROM [location_items] WHERE is_critical = 1");
                break;
            case 18:
                AppUtils.addColumnWithDefault(database, "sync_timestamps", "sync_date_changed", "INTEGER", "CURRENT_TIMESTAMP");
                // Version 18 continues with pack_count and two return_reason flags that default to
                // 0.
                AppUtils.addColumnIfMissing(database, "orders", "pack_count", "INTEGER");
                AppUtils.addColumnWithDefault(database, "return_reason", "is_override_non_returnable", "BOOLEAN", "0");
                AppUtils.addColumnWithDefault(database, "return_reason", "is_allow_non_invoice_items", "BOOLEAN", "0");
                // On broken-case lines, cost takes bc_cost and allowance becomes a per-unit value
                // with integer division: 240 with unit_size 12 becomes 20, and 250 also becomes
                // 20. unit_size > 0 keeps zero and negative sizes out of the division.
                database.execSQL("UPDATE order_items SET cost = bc_cost, allowance = (allowance / unit_size) WHERE is_bc = 1 AND unit_size > 0");
                break;
            case 19:
                // Version 19 adds determinate_id, then rebuilds location_items through rename,
                // create, copy and drop.
                AppUtils.addColumnIfMissing(database, "inventory_fees", "determinate_id", "int");
                database.execSQL("ALTER TABLE location_items RENAME TO location_items_backup;");
                // The new definition leaves out is_pricebook_item, is_critical and
                // par_level_quantity, keeps is_perishable and is_dairy from step 6, and adds a
                // second UNIQUE on (item_id, location_id). Both constraints use ON CONFLICT
                // REPLACE.
                database.execSQL("CREATE TABLE location_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, pricebook_item_id INTEGER, location_id INTEGER, item_id INTEGER, cost INTEGER, srp INTEGER, min_order_quantity INTEGER, is_broken_case BOOLEAN, is_returnable BOOLEAN, is_discontinued BOOLEAN, is_restricted BOOLEAN, is_illegal BOOLEAN, replacement_sku VARCHAR(50), substitute_sku VARCHAR(50), allowance INTEGER, allowance_valid_from DATE, allowance_valid_to DATE, a13_week_average_quantity INTEGER, case_last_order_date DATE, case_last_order_quantity INTEGER, each_last_order_date DATE, each_last_order_quantity INTEGER, last_order1_date DATE, last_order1_quantity INTEGER, last_order1_is_bc BOOLEAN, last_order2_date DATE, last_order2_quantity INTEGER, last_order2_is_bc BOOLEAN, last_order3_date DATE, last_order3_quantity INTEGER, last_order3_is_bc BOOLEAN, last_order4_date DATE, last_order4_quantity INTEGER, last_order4_is_bc BOOLEAN, reorder_point INTEGER DEFAULT (-2147483648), bc_cost INTEGER, bc_min_order_quantity INTEGER, is_perishable BOOLEAN, is_dairy BOOLEAN, UNIQUE ( pricebook_item_id,location_id ) ON CONFLICT REPLACE UNIQUE ( item_id,location_id ) ON CONFLICT REPLACE);");
                // _id is not copied, so rows get new AUTOINCREMENT ids. When two backup rows share
                // item_id and location_id, or pricebook_item_id and location_id, the later insert
                // replaces the earlier one and only one survives.
                database.execSQL("INSERT INTO location_items( pricebook_item_id, location_id, item_id, cost, srp, min_order_quantity, is_broken_case, is_returnable, is_discontinued, is_restricted, is_illegal, replacement_sku, substitute_sku, allowance, allowance_valid_from, allowance_valid_to, a13_week_average_quantity, case_last_order_date, case_last_order_quantity, each_last_order_date, each_last_order_quantity, last_order1_date, last_order1_quantity, last_order1_is_bc, last_order2_date, last_order2_quantity, last_order2_is_bc, last_order3_date, last_order3_quantity, last_order3_is_bc, last_order4_date, last_order4_quantity, last_order4_is_bc, reorder_point, bc_cost, bc_min_order_quantity, is_perishable, is_dairy )SELECT pricebook_item_id, location_id, item_id, cost, srp, min_order_quantity, is_broken_case, is_returnable, is_discontinued, is_restricted, is_illegal, replacement_sku, substitute_sku, allowance, allowance_valid_from, allowance_valid_to, a13_week_average_quantity, case_last_order_date, case_last_order_quantity, each_last_order_date, each_last_order_quantity, last_order1_date, last_order1_quantity, last_order1_is_bc, last_order2_date, last_order2_quantity, last_order2_is_bc, last_order3_date, last_order3_quantity, last_order3_is_bc, last_order4_date, last_order4_quantity, last_order4_is_bc, reorder_point, bc_cost, bc_min_order_quantity, is_perishable, is_dairy FROM location_items_backup;");
                // Dropped only after the copy above has read every backup row.
                AppUtils.dropTable(database, "location_items_backup");
                break;
            case 20:
                // Version 20 adds creation_timestamp to orders.
                AppUtils.addColumnIfMissing(database, "orders", "creation_timestamp", "int");
                break;
            case 21:
                // Version 21 creates the delivery overview tables, adds message_type, and seeds
                // item_image.
                database.execSQL("CREATE TABLE IF NOT EXISTS credit_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, sku varchar(50), description varchar(250), unit_size INTEGER, quantity_credited INTEGER, credit_size_code varchar(50), credit_size_description varchar(250), credit_reason varchar(150));");
                database.execSQL("CREATE TABLE IF NOT EXISTS delivery_overview (_id INTEGER PRIMARY KEY AUTOINCREMENT, transaction_date DATETIME, estimated_arrival_date_time DATETIME, end_delivery_date DATETIME, time_zone_code varchar(50), accepted_by varchar(50), delivery_status_code varchar(50), delivery_status_name varchar(50), progress_percentage INTEGER, is_temperature_controlled INTEGER, containers_count INTEGER, cases_count INTEGER, credit_total INTEGER, delivery_skip_reason varchar(250));");
                database.execSQL("CREATE TABLE IF NOT EXISTS known_shortage_items (_id INTEGER PRIMARY KEY AUTOINCREMENT,sku varchar(50), description varchar(250), unit_size INTEGER, quantity_ordered INTEGER, quantity_shipped INTEGER);");
                AppUtils.execAll(database, "CREATE TABLE IF NOT EXISTS pickup_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, sku varchar(50), description varchar(250), quantity_to_pickup INTEGER, quantity_picked_up INTEGER, unit_size INTEGER, tote_number varchar(50));", "CREATE TABLE IF NOT EXISTS return_containers (_id INTEGER PRIMARY KEY AUTOINCREMENT, container_type_name varchar(50), quantity_allocated INTEGER, quantity_returned INTEGER );", "CREATE TABLE IF NOT EXISTS delivery_invoices (invoice_id INTEGER PRIMARY KEY, invoice_number varchar(50), invoice_total INTEGER);", "CREATE TABLE IF NOT EXISTS nacs_category_breakdown (_id INTEGER PRIMARY KEY AUTOINCREMENT, sort_number INTEGER, category_name varchar(250), items_count INTEGER, category_cost INTEGER);");
                AppUtils.addColumnIfMissing(database, "messages", "message_type", "varchar(10)");
                database.execSQL("CREATE TABLE IF NOT EXISTS item_image (_id INTEGER PRIMARY KEY AUTOINCREMENT, image_version INTEGER, item_id INTEGER UNIQUE);");
                // Inserts one row with image_version 0 for each item whose is_item_image_available
                // is 1; item_id is UNIQUE, so there is at most one row per item.
                database.execSQL("INSERT INTO item_image (image_version, item_id) SELECT 0 AS image_version, _ID AS item_id FROM items WHERE IS_ITEM_IMAGE_AVAILABLE = 1;");
                break;
            case 22:
                // Version 22 replaces item_image with item_images, which can flag up to three
                // images per item.
                database.execSQL("CREATE TABLE IF NOT EXISTS [item_images] (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER, has_image_1 BOOLEAN, has_image_2 BOOLEAN, has_image_3 BOOLEAN, item_id INTEGER UNIQUE )");
                // Carries image_version over as timestamp and marks only the first image as
                // present for each item.
                database.execSQL("INSERT INTO item_images (timestamp, has_image_1, has_image_2, has_image_3, item_id) SELECT image_version AS timestamp, 1 AS has_image_1, 0 AS has_image_2, 0 AS has_image_3, item_id FROM item_image");
                database.execSQL("DROP TABLE IF EXISTS [item_image]");
                // Creates last_order_items and fills it from location_items, but only for rows
                // with at least one positive last-order quantity. It then creates the two credit
                // reconciliation tables.
                AppUtils.execAll(database, "CREATE TABLE IF NOT EXISTS [last_order_items] (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER, location_id INTEGER, last_order1_date TEXT, last_order1_quantity INTEGER, last_order1_is_bc INTEGER, last_order2_date TEXT, last_order2_quantity INTEGER, last_order2_is_bc INTEGER, last_order3_date TEXT, last_order3_quantity INTEGER, last_order3_is_bc INTEGER, last_order4_date TEXT, last_order4_quantity INTEGER, last_order4_is_bc INTEGER)", "INSERT INTO last_order_items (item_id, location_id, last_order1_date, last_order1_quantity, last_order1_is_bc, last_order2_date, last_order2_quantity, last_order2_is_bc, last_order3_date, last_order3_quantity, last_order3_is_bc, last_order4_date, last_order4_quantity, last_order4_is_bc) SELECT item_id, location_id, last_order1_date, last_order1_quantity, last_order1_is_bc, last_order2_date, last_order2_quantity, last_order2_is_bc, last_order3_date, last_order3_quantity, last_order3_is_bc, last_order4_date, last_order4_quantity, last_order4_is_bc FROM location_items WHERE last_order1_quantity > 0 OR last_order2_quantity > 0 OR last_order3_quantity > 0 OR last_order4_quantity > 0", "CREATE TABLE IF NOT EXISTS credit_reconciliation_items ( _id INTEGER PRIMARY KEY AUTOINCREMENT, tracking_number INTEGER, item_id INTEGER, invoice_item_id INTEGER, sku VARCHAR(50), description VARCHAR(50), unit_size INTEGER, status_name VARCHAR(50), status_code VARCHAR(50), credit_quantity_requested INTEGER, credit_size_requested VARCHAR(50), total_cost INTEGER, created_on DATETIME, return_reason VARCHAR(50), created_by VARCHAR(50), location_id INTEGER)", "CREATE TABLE IF NOT EXISTS reconciliation_credited_items ( _id INTEGER PRIMARY KEY AUTOINCREMENT, tracking_number INTEGER, invoice_item_id INTEGER, item_id INTEGER, sku VARCHAR(50), description VARCHAR(50), unit_size INTEGER, quantity_credited INTEGER, size_credited VARCHAR(50), credited_on DATETIME, credit_number VARCHAR(50), extended_cost INTEGER, is_non_receivable BOOLEAN, location_id INTEGER)");
                // Resets the type-2 timestamp seeded with sync_key 0 in step 6 to 0.
                database.execSQL("UPDATE sync_timestamps SET sync_timestamp = 0 WHERE sync_type_request = 2;");
                break;
            case 23:
                // Version 23 adds the user role columns to credit_reconciliation_items.
                AppUtils.addColumnIfMissing(database, "credit_reconciliation_items", "user_role_code", "varchar(50)");
                AppUtils.addColumnIfMissing(database, "credit_reconciliation_items", "user_role_name", "varchar(50)");
                break;
            case 24:
                // Version 24 adds priority columns with default 0, then prunes last_order_items.
                AppUtils.addColumnWithDefault(database, "flyer", "is_prioritized", "BOOLEAN", "0");
                AppUtils.addColumnWithDefault(database, "flyerTypes", "priorityNumber", "INTEGER", "0");
                // Deletes last-order rows whose item_id no longer appears anywhere in
                // location_items, whatever the location.
                database.execSQL("DELETE FROM last_order_items WHERE item_id NOT IN (SELECT DISTINCT item_id FROM location_items)");
                break;
            case 25:
                // Version 25 rebuilds customer with only customerId and name, staging rows in a
                // TEMPORARY table that exists only on this connection. The other customer columns,
                // including code from step 3, are discarded.
                AppUtils.execAll(database, "CREATE TEMPORARY TABLE [customer_temp] (  [customerId] integer primary key,  [name] varchar(255))", "INSERT INTO [customer_temp] SELECT  [customerId], [name]  FROM customer", "DROP TABLE IF EXISTS [customer]", "CREATE TABLE [customer] ( [customerId] integer primary key,  [name] varchar(255))");
                // Copies the staged rows back; the INSERT has no column list, so it relies on both
                // tables declaring customerId and name in the same order.
                database.execSQL("INSERT INTO [customer] SELECT  [customerId], [name]  FROM [customer_temp]");
                database.execSQL("DROP TABLE IF EXISTS [customer_temp]");
                // Adds customerId to location so that locations can refer to rows of the rebuilt
                // customer table.
                database.execSQL("ALTER TABLE [location] ADD COLUMN [customerId] int");
                break;
            default:
                // Only the first three statements are guarded. If either ALTER fails, for example
                // because the column already exists, the error is logged, the statements after it
                // in the try are skipped, and the rest of this branch still runs.
                try {
                    database.execSQL("ALTER TABLE [orders] ADD COLUMN [date_last_modified] DATETIME");
                    database.execSQL("ALTER TABLE [orders] ADD COLUMN [memo] varchar(255)");
                    // Backfills date_last_modified from date_issued; it runs only when both ALTERs
                    // above succeeded.
                    database.execSQL("UPDATE [orders] SET [date_last_modified] = [date_issued]");
                } catch (SQLiteException e) {
                    Log.e("a", e.getMessage(), e);
                }
                // The inventory tables are dropped and created again, so their rows are lost. The
                // new definitions already include columns that the numbered steps add, such as
                // finish_datetime, pieces_shipped_count, tote_numbers, item_count and
                // determinate_id.
                AppUtils.dropTable(database, "inventories");
                AppUtils.dropTable(database, "inventory_items");
                AppUtils.dropTable(database, "inventory_invoices");
                AppUtils.dropTable(database, "inventory_fees");
                database.execSQL("CREATE TABLE IF NOT EXISTS inventories ( _id INTEGER PRIMARY KEY, inventory_no int, inventory_type varchar(50), inventory_status int, inventory_date DATETIME, date_submission DATETIME, finish_datetime DATETIME, location_id int, vendor_id int, order_id int, items_count int, total_cost int, total_retail int, user_login varchar(255), pieces_shipped_count int, pieces_inventoried_count int);");
                database.execSQL("CREATE TABLE IF NOT EXISTS inventory_invoices ( _id INTEGER PRIMARY KEY, inventory_id int, invoice_id int, invoice_no varchar(50), item_count int)");
                database.execSQL("CREATE TABLE IF NOT EXISTS inventory_items ( _id INTEGER PRIMARY KEY, inventory_id int, item_id int, sku varchar(50), upc varchar(50), upc2 varchar(50), description varchar(50), srp int, unit_size int, sell_size varchar(50), price int, price_each int, price_old int, price_old_each int, quantity_ordered int, quantity_ordered_each int, quantity_shipped int, quantity_shipped_each int, quantity_inventoried int, quantity_inventoried_each int, is_bc boolean, nacs_category_id int, nacs_subcategory_id int, is_non_invoice_item boolean, tote_numbers varchar(255));");
                database.execSQL("CREATE TABLE IF NOT EXISTS inventory_fees ( _id INTEGER PRIMARY KEY, inventory_id int, fee int , invoice_number varchar(50), description varchar(50), determinate_id int);");
                // invoice is dropped and replaced by the plural invoices table, while
                // invoice_items is dropped and recreated with tote_number from step 14.
                AppUtils.dropTable(database, "invoice");
                AppUtils.dropTable(database, "invoice_items");
                // UNIQUE(_id) ON CONFLICT REPLACE makes an insert with an existing _id overwrite
                // that invoice; date_issued defaults to the current date.
                database.execSQL("create table invoices(_id integer primary key, location_id int,invoice_no varchar(50),date_issued DATETIME DEFAULT CURRENT_DATE,total_cost int,total_retail int,tax int,is_inventoried BOOLEAN,items_count int,cartons_count int,totes_count int,is_credit BOOLEAN, UNIQUE(_id) ON CONFLICT REPLACE);");
                // invoice_item_id is declared integer primary key, so it aliases the rowid and is
                // assigned automatically when an insert omits it.
                database.execSQL("create table invoice_items (invoice_item_id integer primary key, invoice_id int, allowance_price int, quantity_ordered int, is_bc boolean, tax int, quantity_shipped int, is_non_receivable boolean, item_id int, sku varchar(50), upc varchar(50), upc_2 varchar(50), unit_size int, sell_size varchar(50), description varchar(50), cost int, srp int, nacs_category_id int, nacs_subcategory_id int, tote_number varchar(20));");
                break;
        }
    }
}
