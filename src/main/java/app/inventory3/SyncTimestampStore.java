/*
 * Stores and reads sync timestamps in the sync_timestamps table, keyed by a sync key and a request
 * type. Both methods use a DatabaseHolder fetched once from ObjectLocator.
 */
package app.inventory3;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.DatabaseHolder;
import app.factory.ObjectLocator;

public final class SyncTimestampStore {
    public final DatabaseHolder database;

    public SyncTimestampStore() {
        database = (DatabaseHolder) ObjectLocator.getInstance(DatabaseHolder.class);
    }

    /**
     * Each call inserts a new row and stamps sync_date_changed with the current wall-clock time.
     * Nothing here updates or removes an earlier row for the same pair.
     */
    public final void saveTimestamp(int syncType, int entityType, long timestamp) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("sync_key", new Integer(syncType));
        contentValues.put("sync_type_request", new Integer(entityType));
        contentValues.put("sync_timestamp", new Long(timestamp));
        contentValues.put("sync_date_changed", new Long(System.currentTimeMillis()));
        database.getWritableDatabase().insert("sync_timestamps", null, contentValues);
    }

    /**
     * The parameter order is entity type first, the reverse of saveTimestamp, and it matches the
     * order of the query's placeholders.
     */
    public final Long loadTimestamp(int entityType, int syncType) {
        Cursor rawQuery = database.getWritableDatabase().rawQuery("SELECT sync_timestamp FROM sync_timestamps WHERE sync_type_request = ? AND sync_key = ? ", new String[]{String.valueOf(entityType), String.valueOf(syncType)});
        long j = 0;
        if (rawQuery != null) {
            // Only the first matching row is read. With no match, or with a null cursor, the
            // result is 0.
            if (rawQuery.moveToFirst()) {
                j = rawQuery.getLong(rawQuery.getColumnIndex("sync_timestamp"));
            }
            if (!rawQuery.isClosed()) {
                rawQuery.close();
            }
            return new Long(j);
        }
        return new Long(0L);
    }
}
