/*
 * Rebuilds the location table from a list of location models. Each model's ids, name, code,
 * address, contact fields and warehouse id map into one fifteen-column row. The
 * LocationColumnsQuery is fetched from AppUtils when the task is constructed and supplies the
 * database. deleteStaleRows wipes the table when showProgress is set. uploadItems writes all rows
 * in one transaction, reusing a single compiled statement for every location.
 */
package app.sync;

import app.data.credited.BasePageLoader;
import app.core.AppUtils;
import app.inventory3.LocationColumnsQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Location;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class LocationSync extends SyncTask<Object> {

    /**
     * The query is fetched as soon as the task object is constructed, not when the sync hooks run.
     */
    public final LocationColumnsQuery locationProvider = AppUtils.getLocationColumnsQuery();

    public LocationSync(List model, ImporterListener scope) {
        super(model, scope, true);
    }

    @Override
    public final int getProgressStart() {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return ((List) model).size();
    }

    @Override
    public final String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_locations_info);
    }

    @Override
    public final boolean isSyncEnabled() {
        return !((Collection) model).isEmpty();
    }

    @Override
    public final Object deleteStaleRows(Continuation<? super Unit> continuation) {
        Unit result = Unit.INSTANCE;
        // Clearing is skipped unless showProgress is set; without it, INSERT OR REPLACE below only
        // overwrites rows whose keys clash and leaves the others in place.
        if (showProgress) {
            SQLiteDatabase db = locationProvider.getDatabase2();
            db.delete("location", null, null);
        }
        return result;
    }

    @Override
    public final Object uploadItems(Continuation<? super Unit> continuation) {
        List locations = (List) model;
        BasePageLoader baseQuery = locationProvider;
        SQLiteDatabase db = baseQuery.getDatabase2();
        // The column order must match the bind indexes below: 1 and 2 are ids, 3 to 14 are text
        // fields, and 15 is the warehouse id.
        String str = "INSERT OR REPLACE INTO location ( location_id, customerId, name, code, state, city, street1, street2, zip, phone, fax, url, email, contact_person, warehouse_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        SQLiteStatement statement = db.compileStatement(str);
        baseQuery.getDatabase2().beginTransaction();

        try {
            Iterator iterator = locations.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Location.LocationModel location = (Location.LocationModel) element;
                statement.bindLong(1,  location.getLocationId());
                statement.bindLong(2,  location.getCustomerId());
                String name = location.getName();
                // Name and code are trimmed before storing, so " Store 7 " is saved as "Store 7";
                // the remaining text fields are stored exactly as received.
                statement.bindString(3, name.trim());
                String code = location.getCode();
                statement.bindString(4, code.trim());
                statement.bindString(5,  location.getStateCode());
                statement.bindString(6,  location.getCity());
                statement.bindString(7,  location.getStreet1());
                statement.bindString(8,  location.getStreet2());
                statement.bindString(9,  location.getZip());
                statement.bindString(10,  location.getPhone());
                statement.bindString(11,  location.getFax());
                statement.bindString(12,  location.getUrl());
                statement.bindString(13,  location.getEmail());
                statement.bindString(14,  location.getContactPerson());
                statement.bindLong(15,  location.getWarehouseId());
                statement.execute();
                // Clearing bindings after each execute keeps no value from one location around for
                // the next.
                statement.clearBindings();
            }
            // Reached only after every location is written; an exception from any row leaves the
            // transaction unmarked, so endTransaction discards the whole batch.
            baseQuery.getDatabase2().setTransactionSuccessful();
        } finally {
            baseQuery.getDatabase2().endTransaction();
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
