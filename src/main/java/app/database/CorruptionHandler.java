/*
 * Passes SQLCipher corruption reports on to the holder as a new SQLiteDatabaseCorruptException.
 * The stored type is kept but never read in this class.
 */
package app.database;

import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class CorruptionHandler implements DatabaseErrorHandler {

    public final int type;
    public final DatabaseHolder database;

    public CorruptionHandler(DatabaseHolder database, int type) {
        this.type = type;
        this.database = database;
    }

    @Override
    public void onCorruption(SQLiteDatabase dbObj, SQLiteException exception) {
        // The incoming exception and database object are dropped, so the holder never sees the
        // original message or stack trace.
        database.onDatabaseCorrupt(new SQLiteDatabaseCorruptException());
    }

}
