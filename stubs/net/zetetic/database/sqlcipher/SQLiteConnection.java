// Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose native library can't
// load on the host JVM: hands each call on to android.database.sqlite.
package net.zetetic.database.sqlcipher;

import android.os.CancellationSignal;

/**
 * The connection a {@link SQLiteDatabaseHook} runs on: statements go to the open
 * android.database.sqlite database.
 */
public final class SQLiteConnection {

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteConnection(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs one statement; the cancellation signal is not used. */
    public void execute(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        db.execSQL(sql, bindArgs != null ? bindArgs : new Object[0]);
    }
}
