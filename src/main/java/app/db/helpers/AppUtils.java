package app.db.helpers;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Database helpers: the schema at version 165, table and column upkeep for the migrations, and
 * cursor column lookups; and a few screen helpers (the soft keyboard, lazy delegates, going back).
 */
public final class AppUtils {

    /**
     * The tables of a new database, as they stand at version 165 after every migration.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS users (_id integer primary key, email varchar(256), first_name varchar(50), last_name varchar(50), phone varchar(50), user_role_code varchar(2), user_role_name varchar(2), password_days_left integer)",
            "CREATE TABLE IF NOT EXISTS wholesalers (_id integer primary key, wholesaler_name varchar(256), state_code varchar(2), state_name varchar(40), city varchar(50), street1 varchar(50), street2 varchar(50), zip varchar(50), phone varchar(50))",
            "CREATE TABLE IF NOT EXISTS preference (_id integer primary key, name varchar(100) unique, value varchar(255), is_user_preference BOOLEAN, is_wholesaler_preference BOOLEAN)",
            "CREATE TABLE IF NOT EXISTS customer (customerId integer primary key, name varchar(255), code varchar(50))",
            "CREATE TABLE IF NOT EXISTS location (location_id integer primary key, customerId int, name varchar(255), code varchar(50), state varchar(50), city varchar(50), street1 varchar(50), street2 varchar(50), zip varchar(50), phone varchar(50), fax varchar(50), url varchar(255), email varchar(256), contact_person varchar(100), warehouse_id integer)",
            "CREATE TABLE IF NOT EXISTS category (categoryId integer primary key, code varchar(50), name varchar(255))",
            "CREATE TABLE IF NOT EXISTS subCategory (categoryId int, subCategoryId int, code varchar(50), name varchar(255), UNIQUE(categoryId, subCategoryId) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS return_reason (_id integer primary key, code varchar(30), name varchar(255), is_original_invoice_needed BOOLEAN, is_override_non_returnable BOOLEAN DEFAULT 0, is_allow_non_invoice_items BOOLEAN DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS sync_timestamps (sync_key INTEGER, sync_type_request INTEGER, sync_timestamp INTEGER, sync_date_changed INTEGER, UNIQUE(sync_key, sync_type_request) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS items (_id INTEGER PRIMARY KEY, sku VARCHAR(50), upc VARCHAR(50), upc_2 VARCHAR(50), description VARCHAR(50) COLLATE NOCASE, unit_size INTEGER, sell_size VARCHAR(50), nacs_category_id INTEGER, nacs_subcategory_id INTEGER, is_item_image_available BOOLEAN, wholesaler_category_id INTEGER DEFAULT -1) WITHOUT ROWID",
            "CREATE TABLE IF NOT EXISTS location_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, pricebook_item_id INTEGER, location_id INTEGER, item_id INTEGER, cost INTEGER, srp INTEGER, min_order_quantity INTEGER, is_broken_case BOOLEAN, is_returnable BOOLEAN, is_discontinued BOOLEAN, is_restricted BOOLEAN, is_illegal BOOLEAN, replacement_sku VARCHAR(50), substitute_sku VARCHAR(50), allowance INTEGER, allowance_valid_from DATE, allowance_valid_to DATE, a13_week_average_quantity INTEGER, case_last_order_date DATE, case_last_order_quantity INTEGER, each_last_order_date DATE, each_last_order_quantity INTEGER, last_order1_date DATE, last_order1_quantity INTEGER, last_order1_is_bc BOOLEAN, last_order2_date DATE, last_order2_quantity INTEGER, last_order2_is_bc BOOLEAN, last_order3_date DATE, last_order3_quantity INTEGER, last_order3_is_bc BOOLEAN, last_order4_date DATE, last_order4_quantity INTEGER, last_order4_is_bc BOOLEAN, reorder_point INTEGER DEFAULT (-2147483648), bc_cost INTEGER, bc_min_order_quantity INTEGER, is_perishable BOOLEAN DEFAULT 0, is_dairy BOOLEAN DEFAULT 0, UNIQUE (pricebook_item_id, location_id) ON CONFLICT REPLACE UNIQUE (item_id, location_id) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS item_images (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER, has_image_1 BOOLEAN, has_image_2 BOOLEAN, has_image_3 BOOLEAN, item_id INTEGER UNIQUE)",
            "CREATE TABLE IF NOT EXISTS last_order_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER, location_id INTEGER, last_order1_date TEXT, last_order1_quantity INTEGER, last_order1_is_bc INTEGER, last_order2_date TEXT, last_order2_quantity INTEGER, last_order2_is_bc INTEGER, last_order3_date TEXT, last_order3_quantity INTEGER, last_order3_is_bc INTEGER, last_order4_date TEXT, last_order4_quantity INTEGER, last_order4_is_bc INTEGER)",
            "CREATE TABLE IF NOT EXISTS location_item_changes (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id int, location_id int, date_changed DATE DEFAULT (date('now','localtime')), UNIQUE(item_id, location_id) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS retail_price_changes (_id INTEGER PRIMARY KEY AUTOINCREMENT, pricebook_item_id int, item_id int, location_id int, retail_price int, data_state int DEFAULT 0, date_changed DATE DEFAULT (date('now','localtime')), UNIQUE(item_id, location_id) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS critical_items (_id integer primary key, item_id int, location_id int, UNIQUE (item_id, location_id) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS par_level_quantities (location_id INTEGER, item_id INTEGER, par_level_quantity INTEGER, UNIQUE(location_id, item_id) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS prebook_items (_id INTEGER PRIMARY KEY, item_id INT, location_id INT, sku VARCHAR(50), is_broken_case BOOLEAN, is_released BOOLEAN, delivery_date DATE, quantity_to_deliver INT)",
            "CREATE TABLE IF NOT EXISTS warehouse_inventory_items (_id integer primary key, item_id int, warehouse_id int, case_inventory_level int, each_inventory_level int, average_daily_movement int, replenishment_date DATETIME)",
            "CREATE TABLE IF NOT EXISTS calculation_modes (mode_id INTEGER PRIMARY KEY, mode_code VARCHAR, mode_name VARCHAR)",
            "CREATE TABLE IF NOT EXISTS category_retail_prices (rec_id INTEGER PRIMARY KEY, location_id INTEGER, wholesaler_category_id INTEGER, value INTEGER)",
            "CREATE TABLE IF NOT EXISTS item_retail_prices (rec_id INTEGER PRIMARY KEY, location_id INTEGER, item_id INTEGER, mode_id INTEGER, value INTEGER)",
            "CREATE TABLE IF NOT EXISTS changed_retail_prices (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER, location_id INTEGER, date_changed DATE DEFAULT (date('now','localtime')), UNIQUE(item_id, location_id) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS changed_category_retails (_id INTEGER PRIMARY KEY AUTOINCREMENT, wholesaler_category_id INTEGER, location_id INTEGER, date_changed DATE DEFAULT (date('now','localtime')), UNIQUE(wholesaler_category_id, location_id) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS orders (_id integer primary key, location_id int, date_issued DATETIME, order_type varchar(50), sic_1 varchar(50), sic_2 varchar(50), separate_invoice BOOLEAN, credit_reference varchar(50), original_invoice varchar(50), po_number varchar(50), full_name varchar(255), memo varchar(255), order_origin int, order_no int, date_last_modified DATETIME, date_submission DATETIME, date_delivery DATETIME, came_from varchar(3) DEFAULT 'ADR', user_login varchar(255), total_price int, total_saving int, total_quantity int, items_count int, order_state int, carton_count int, pack_count INTEGER, creation_timestamp int, marketing_id INTEGER DEFAULT -1, tote_number varchar(20), return_reason varchar(30), is_original_invoice_exist BOOLEAN, signature_image BLOB, editable_status int)",
            "CREATE TABLE IF NOT EXISTS order_items (_id integer primary key, cost int, is_bc BOOLEAN, bc_ordering_available BOOLEAN, item_id int, order_id int, quantity int, sell_size varchar(50), srp int, unit_size int, allowance int, is_critical BOOLEAN, bc_cost int, return_reason_code varchar(30), flyer_item_id int, is_editable_item BOOLEAN, sku VARCHAR(50), upc VARCHAR(50), upc_2 VARCHAR(50), description VARCHAR(50), min_order_quantity int, bc_min_order_quantity int, nacs_category_id int, nacs_subcategory_id int, is_returnable BOOLEAN, is_discontinued BOOLEAN, is_illegal BOOLEAN, replacement_sku VARCHAR(50), substitute_sku VARCHAR(50), allowance_valid_from date, allowance_valid_to date, is_restricted BOOLEAN, smart_set_item_id int, reorder_point int, par_level_quantity int, qoh int, bc_qoh int, new_item_id int DEFAULT -1, promo_power_item_id int DEFAULT -1, tote_number varchar(20), seal_id_1 varchar(20), seal_id_2 varchar(20))",
            "CREATE TABLE IF NOT EXISTS inventories (_id INTEGER PRIMARY KEY, inventory_no int, inventory_type varchar(50), inventory_status int, inventory_date DATETIME, date_submission DATETIME, finish_datetime DATETIME, location_id int, vendor_id int, order_id int, items_count int, total_cost int, total_retail int, user_login varchar(255), pieces_shipped_count int DEFAULT 0, pieces_inventoried_count int DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS inventory_invoices (_id INTEGER PRIMARY KEY, inventory_id int, invoice_id int, invoice_no varchar(50), item_count int DEFAULT -1)",
            "CREATE TABLE IF NOT EXISTS inventory_items (_id INTEGER PRIMARY KEY, inventory_id int, item_id int, sku varchar(50), upc varchar(50), upc2 varchar(50), description varchar(50), srp int, unit_size int, sell_size varchar(50), price int, price_each int, price_old int, price_old_each int, quantity_ordered int, quantity_ordered_each int, quantity_shipped int, quantity_shipped_each int, quantity_inventoried int, quantity_inventoried_each int, is_bc boolean, nacs_category_id int, nacs_subcategory_id int, is_non_invoice_item boolean, tote_numbers varchar(255), is_favorite boolean)",
            "CREATE TABLE IF NOT EXISTS inventory_fees (_id INTEGER PRIMARY KEY, inventory_id int, fee int, invoice_number varchar(50), description varchar(50), determinate_id int)",
            "CREATE TABLE IF NOT EXISTS invoices (_id integer primary key, location_id int, invoice_no varchar(50), date_issued DATETIME DEFAULT CURRENT_DATE, total_cost int, total_retail int, tax int, is_inventoried BOOLEAN, items_count int, cartons_count int, totes_count int, is_credit BOOLEAN, UNIQUE(_id) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS invoice_items (invoice_item_id integer primary key, invoice_id int, allowance_price int, quantity_ordered int, is_bc boolean, tax int, quantity_shipped int, is_non_receivable boolean, item_id int, sku varchar(50), upc varchar(50), upc_2 varchar(50), unit_size int, sell_size varchar(50), description varchar(50), cost int, srp int, nacs_category_id int, nacs_subcategory_id int, tote_number varchar(20))",
            "CREATE TABLE IF NOT EXISTS flyerTypes (_id integer primary key, name varchar(100), priorityNumber INTEGER DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS flyer (flyer_uid integer primary key, file_name varchar(150), type int, description varchar(250), category_id int, start_date date, end_date date, prebook_start_date date, prebook_end_date date, video_link varchar(100), preview_file_name varchar(150) DEFAULT '', is_signature_required boolean, image_file_name varchar(150) DEFAULT '', is_expo boolean, is_prioritized BOOLEAN DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS flyer_item_sets (_id integer primary key, flyer_item_set_id int, flyer_id int, description varchar(250), is_available_for_ordering boolean, is_available_for_prebooking boolean, ship_date DATETIME)",
            "CREATE TABLE IF NOT EXISTS flyer_items (_id integer primary key, quantity int, is_editable boolean, sku varchar(50), unit_size int, prebook_sku varchar(50), allowance int, description varchar(50), cost int, flyer_item_id int unique, flyer_item_set_id int)",
            "CREATE TABLE IF NOT EXISTS flyer_customers (_id INTEGER, customer_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS flyer_warehouses (_id INTEGER, warehouse_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS flyer_locations (_id INTEGER, location_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS promo_power (_id integer primary key, description varchar(250), start_date date, end_date date, prebook_start_date date, prebook_end_date date, main_cover_path varchar(255), is_mega_power_deal boolean)",
            "CREATE TABLE IF NOT EXISTS promo_power_items (_id integer primary key, promo_power_id int, deal_num varchar(50), description varchar(250), sku varchar(50), cost int, srp int, unit_size int, quantity int, is_master_item boolean, prebook_number varchar(50))",
            "CREATE TABLE IF NOT EXISTS promo_power_locations (_id int, location_id int)",
            "CREATE TABLE IF NOT EXISTS promo_power_customers (_id INTEGER, customer_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS promo_power_warehouses (_id INTEGER, warehouse_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS new_items (_id INTEGER PRIMARY KEY, sku VARCHAR(10), description VARCHAR(250) COLLATE NOCASE, cost INTEGER, srp INTEGER, unit_size INTEGER, nacs_category_id INTEGER, about_item VARCHAR(250), image_path VARCHAR(50), video_link VARCHAR(100), start_date DATE, end_date DATE)",
            "CREATE TABLE IF NOT EXISTS new_item_warehouses (_id INTEGER, warehouse_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS new_item_customers (_id INTEGER, customer_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS smart_sets (_id INTEGER PRIMARY KEY, description varchar(250), classification_id int, wholesaler_category_id int, nacs_category_id int, pdf_file_name varchar(512), image_file_name varchar(512), creation_date date, modified_date date, items_count int)",
            "CREATE TABLE IF NOT EXISTS smart_set_items (_id integer primary key, smart_set_id int, description varchar(50), sku varchar(10), upc varchar(13), upc2 varchar(13), par int, look_back int, shelf_level int, position_on_shelf int)",
            "CREATE TABLE IF NOT EXISTS smart_set_classifications (_id integer primary key, name varchar(50), description varchar(250))",
            "CREATE TABLE IF NOT EXISTS smart_set_customers (_id INTEGER, customer_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS hash_tags (_id INTEGER PRIMARY KEY, tag_id INTEGER, tag_name varchar(50), tag_description varchar(256))",
            "CREATE TABLE IF NOT EXISTS hash_tag_items (_id INTEGER PRIMARY KEY, tag_id INTEGER, item_id INTEGER) WITHOUT ROWID",
            "CREATE TABLE IF NOT EXISTS messages (_id INTEGER PRIMARY KEY, title VARCHAR(30), body VARCHAR(400), image_file_name VARCHAR(255), image_preview_file_name VARCHAR(255), pdf_file_name VARCHAR(255), pdf_preview_file_name VARCHAR(255), message_date_time DATETIME, is_read BOOLEAN, message_type varchar(10))",
            "CREATE TABLE IF NOT EXISTS cut_off_times (_id integer primary key, location_id int, day_of_week int, hour int, look_back_hours int)",
            "CREATE TABLE IF NOT EXISTS cgo_statuses (_id INTEGER PRIMARY KEY, cgo_status_desc VARCHAR(50))",
            "CREATE TABLE IF NOT EXISTS cgo_drafts (_id INTEGER PRIMARY KEY, location_id INTEGER, cgo_status_id INTEGER, items_count INTEGER, cartons_count INTEGER, total_cost INTEGER, modified_by_username VARCHAR(50), approved_by_username VARCHAR(50), created_date_time DATETIME, modified_date_time DATETIME, approved_date_time DATETIME, auto_approve_date_time DATETIME)",
            "CREATE TABLE IF NOT EXISTS cgo_items (_id INTEGER PRIMARY KEY, cgo_draft_id INTEGER, item_id INTEGER, initial_quantity_ordered INTEGER, quantity_ordered INTEGER, is_broken_case BOOLEAN, cost INTEGER, srp INTEGER, par_level_quantity INTEGER, quantity_on_hand INTEGER)",
            "CREATE TABLE IF NOT EXISTS delivery_overview (_id INTEGER PRIMARY KEY AUTOINCREMENT, transaction_date DATETIME, estimated_arrival_date_time DATETIME, end_delivery_date DATETIME, time_zone_code varchar(50), accepted_by varchar(50), delivery_status_code varchar(50), delivery_status_name varchar(50), progress_percentage INTEGER, is_temperature_controlled INTEGER, containers_count INTEGER, cases_count INTEGER, credit_total INTEGER, delivery_skip_reason varchar(250))",
            "CREATE TABLE IF NOT EXISTS credit_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, sku varchar(50), description varchar(250), unit_size INTEGER, quantity_credited INTEGER, credit_size_code varchar(50), credit_size_description varchar(250), credit_reason varchar(150))",
            "CREATE TABLE IF NOT EXISTS known_shortage_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, sku varchar(50), description varchar(250), unit_size INTEGER, quantity_ordered INTEGER, quantity_shipped INTEGER)",
            "CREATE TABLE IF NOT EXISTS pickup_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, sku varchar(50), description varchar(250), quantity_to_pickup INTEGER, quantity_picked_up INTEGER, unit_size INTEGER, tote_number varchar(50))",
            "CREATE TABLE IF NOT EXISTS return_containers (_id INTEGER PRIMARY KEY AUTOINCREMENT, container_type_name varchar(50), quantity_allocated INTEGER, quantity_returned INTEGER)",
            "CREATE TABLE IF NOT EXISTS delivery_invoices (invoice_id INTEGER PRIMARY KEY, invoice_number varchar(50), invoice_total INTEGER)",
            "CREATE TABLE IF NOT EXISTS nacs_category_breakdown (_id INTEGER PRIMARY KEY AUTOINCREMENT, sort_number INTEGER, category_name varchar(250), items_count INTEGER, category_cost INTEGER)",
            "CREATE TABLE IF NOT EXISTS credit_reconciliation_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, tracking_number INTEGER, item_id INTEGER, invoice_item_id INTEGER, sku VARCHAR(50), description VARCHAR(50), unit_size INTEGER, status_name VARCHAR(50), status_code VARCHAR(50), credit_quantity_requested INTEGER, credit_size_requested VARCHAR(50), total_cost INTEGER, created_on DATETIME, return_reason VARCHAR(50), created_by VARCHAR(50), user_role_code varchar(50), user_role_name varchar(50), location_id INTEGER)",
            "CREATE TABLE IF NOT EXISTS reconciliation_credited_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, tracking_number INTEGER, invoice_item_id INTEGER, item_id INTEGER, sku VARCHAR(50), description VARCHAR(50), unit_size INTEGER, quantity_credited INTEGER, size_credited VARCHAR(50), credited_on DATETIME, credit_number VARCHAR(50), extended_cost INTEGER, is_non_receivable BOOLEAN, location_id INTEGER)",
    };

    /**
     * Only static members are used, so no instance is ever made.
     */
    private AppUtils() {
    }

    /**
     * Creates every table of the current schema; tables that exist are left as they are.
     */
    public static void createTables(SQLiteDatabase database) {
        // Statements run in array order. Because each one uses IF NOT EXISTS, a database that
        // already has some tables gets only the missing ones, and a table that exists keeps its
        // old columns; a newer column has to be added with addColumnIfMissing.
        for (String sql : SCHEMA) {
            // When one statement throws, the loop stops there, the tables after it are not
            // created, and the exception reaches the caller.
            database.execSQL(sql);
        }
    }

    /**
     * Drops every table of the database, SQLite's own tables excepted.
     */
    public static void dropAllTables(SQLiteDatabase database) {
        // All names are read, and the cursor closed, before the first drop. No cursor is still
        // reading sqlite_master while the loop changes the schema.
        for (String name : namesOf(database, "table")) {
            // In SQLite, dropping a table also drops its indexes and triggers, so dropAllIndexes
            // is not needed after this call.
            dropTable(database, name);
        }
    }

    /**
     * Drops every index that was created by a statement, not the ones SQLite made for a UNIQUE or
     * PRIMARY KEY constraint.
     */
    public static void dropAllIndexes(SQLiteDatabase database) {
        // The indexes that SQLite makes for UNIQUE and PRIMARY KEY constraints are named
        // sqlite_autoindex_..., so the filter in namesOf leaves them out. SQLite will not drop
        // such an index on its own anyway; it goes only with its table.
        for (String name : namesOf(database, "index")) {
            // The square brackets quote the name, so a name with spaces or the same spelling as a
            // keyword still parses.
            database.execSQL("DROP INDEX IF EXISTS [" + name + "]");
        }
    }

    /**
     * Names of the sqlite_master entries of the given type ("table" or "index"), leaving out names
     * matched by the pattern sqlite_% (such as sqlite_sequence) and android_metadata, the locale
     * table Android adds. The list is empty when nothing matches.
     */
    private static ArrayList<String> namesOf(SQLiteDatabase database, String type) {
        ArrayList<String> names = new ArrayList<>();
        // The type is bound as an argument, so only the table name in other helpers is put into
        // SQL text.
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", new String[]{type});
        // The finally block closes the cursor even when reading a row throws, and the list is
        // returned only after the cursor is closed.
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    /**
     * IF EXISTS makes dropping a table that is not there a no-op, not an error.
     */
    public static void dropTable(SQLiteDatabase database, String table) {
        database.execSQL("DROP TABLE IF EXISTS [" + table + "]");
    }

    /**
     * Adds the column unless the table already has it, so a migration can run twice.
     */
    public static void addColumnIfMissing(SQLiteDatabase database, String table, String column, String type) {
        // ALTER TABLE ADD COLUMN fails with a duplicate column error when the column exists, so
        // the check comes first. Because hasColumn compares without case, "Zip" counts as present
        // when the table has "zip".
        if (!hasColumn(database, table, column)) {
            // The type text is appended as it is after the quoted column name, so it may carry a
            // DEFAULT clause, as addColumnWithDefault passes one.
            database.execSQL("ALTER TABLE [" + table + "] ADD COLUMN [" + column + "] " + type);
        }
    }

    /**
     * As addColumnIfMissing, with a default that existing rows take. A number is written as it
     * is, any other text as a quoted string ("ADR" gives 'ADR'). A CURRENT_... keyword, which SQLite
     * will not take as the default of an added column, is only written into the existing rows.
     */
    public static void addColumnWithDefault(SQLiteDatabase database, String table, String column, String type, String defaultValue) {
        // Example: "CURRENT_TIMESTAMP" on a table without the column adds a plain column, then the
        // UPDATE sets every existing row to the current time. Rows inserted later get NULL unless
        // the insert gives a value. When the column already exists, this branch is skipped and the
        // call below does nothing, so existing rows are not updated.
        if (defaultValue.startsWith("CURRENT_") && !hasColumn(database, table, column)) {
            addColumnIfMissing(database, table, column, type);
            database.execSQL("UPDATE [" + table + "] SET [" + column + "] = " + defaultValue);
            return;
        }
        // Examples: "0", "-1" and "2.5" match the pattern and go in unquoted; "ADR" becomes 'ADR';
        // "it's" becomes 'it''s', because a single quote is doubled inside an SQL string. "1e5"
        // does not match and is stored as the text '1e5'. A CURRENT_ value reaches this line only
        // when the column exists, so addColumnIfMissing then does nothing.
        String value = defaultValue.matches("-?\\d+(\\.\\d+)?") || defaultValue.startsWith("CURRENT_")
                ? defaultValue
                : "'" + defaultValue.replace("'", "''") + "'";
        // The default is part of the column definition, so SQLite shows it for existing rows and
        // also uses it for later inserts that leave the column out.
        addColumnIfMissing(database, table, column, type + " DEFAULT " + value);
    }

    private static boolean hasColumn(SQLiteDatabase database, String table, String column) {
        Cursor cursor = database.rawQuery("PRAGMA table_info([" + table + "])", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // The comparison ignores case, as SQLite does for column names.
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        } finally {
            // The cursor is closed on every path, including the early return true inside the loop.
            cursor.close();
        }
    }

    /**
     * The cursor's column names mapped to their indexes.
     */
    public static HashMap<String, Integer> cursorToColumnMap(Cursor cursor) {
        // When two columns share a name (for example a join giving [_id, name, _id]), put
        // overwrites the earlier entry, so "_id" maps to 2, the last index.
        String[] names = cursor.getColumnNames();
        // A capacity of twice the column count keeps the load below HashMap's default 0.75, so the
        // map is not rehashed while it is filled.
        HashMap<String, Integer> map = new HashMap<>(names.length * 2);
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], i);
        }
        return map;
    }

    /**
     * Returns the same name-to-index map as cursorToColumnMap.
     */
    public static HashMap<String, Integer> getColumnIndexMap(Cursor cursor) {
        return cursorToColumnMap(cursor);
    }

    /**
     * The int at row and column of the window, or defaultValue when the column is absent (index
     * below 0) or the value is NULL.
     */
    public static int getIntOrDefault(CursorWindow window, int column, int row, int defaultValue) {
        // The column check comes first, so getType is never called with a negative index. A column
        // index of -1 (getColumnIndex's answer for an unknown name) gives defaultValue, and so
        // does a NULL in a column that exists.
        if (column < 0 || window.getType(row, column) == Cursor.FIELD_TYPE_NULL) {
            return defaultValue;
        }
        // For a non-NULL value, the CursorWindow's own conversion applies, for example a text
        // value that is not a number.
        return window.getInt(row, column);
    }

    /**
     * Examples: clampInt(15, 0, 10) gives 10, clampInt(-3, 0, 10) gives 0, and clampInt(7, 0, 10)
     * gives 7. With min greater than max the result is always min, because Math.max is applied
     * last.
     */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Runs the statements on database one after the other.
     */
    public static void execAll(SQLiteDatabase database, String... statements) {
        // No transaction is opened here. When a statement throws, the rest are skipped, and the
        // earlier ones stay applied unless the caller runs this inside its own transaction.
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    /**
     * Throws when toIndex lies past the end of an array of size elements.
     */
    public static void checkToIndexRange(int toIndex, int size) {
        // Only the upper end is checked: toIndex equal to size is allowed as an exclusive end
        // (size 5, toIndex 5 passes; toIndex 6 throws).
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Hides the soft keyboard of the activity's focused view; with no focused view, of its window.
     */
    public static void hideKeyboard(Activity activity) {
        // getCurrentFocus is null when no view has focus. The decor view still gives the window
        // token, so the keyboard can be hidden either way.
        View focused = activity.getCurrentFocus();
        hideKeyboardForView(activity, focused != null ? focused : activity.getWindow().getDecorView());
    }

    /**
     * Hides the soft keyboard that view's window shows.
     */
    public static void hideKeyboardForView(Activity activity, View view) {
        // getSystemService may return null, and in that case the call is skipped and nothing is
        // hidden.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flags 0 asks for no special hide behaviour. Hiding when no keyboard is shown for
            // that window token has no effect.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A delegate that makes its value with initializer on first use, on the main thread only (no
     * locking), as the screens' view model delegates are.
     */
    public static Lazy createSheetDelegate(Function0 initializer) {
        // With LazyThreadSafetyMode.NONE the value is not guarded by a lock. The initializer runs
        // once and its result is kept only while every access comes from a single thread.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * Goes back as the system back button does.
     */
    public static void navigateBack(Activity activity) {
        // This runs the activity's own back handling, which finishes the activity unless something
        // in it handles back first.
        activity.onBackPressed();
    }

    /**
     * Whether the launcher lets the app ask to pin a shortcut.
     */
    public static boolean isPinShortcutSupported(Context context) {
        // Returns false where pinning is not supported; a request to pin a shortcut is only worth
        // making after true.
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }

    /**
     * The unit an item is counted in: EACH for an item that comes one to a case, BROKEN_CASE
     * (cases and eaches) for one that may be ordered by the each, else CASE.
     */
    public static app.money.SellUnit selectUnitType(boolean singleUnit, boolean brokenCase) {
        // singleUnit is checked first, so it wins over brokenCase: (true, true) gives EACH,
        // (false, true) gives BROKEN_CASE, and (false, false) gives CASE.
        if (singleUnit) {
            return app.money.SellUnit.EACH;
        }
        return brokenCase ? app.money.SellUnit.BROKEN_CASE : app.money.SellUnit.CASE;
    }

    /** selectUnitType under the name the fill-in rows choose their pickers by. */
    public static app.money.SellUnit resolveOrderMode(boolean singleUnit, boolean brokenCase) {
        // Same flags, same order of checks and same result as selectUnitType.
        return selectUnitType(singleUnit, brokenCase);
    }
}
