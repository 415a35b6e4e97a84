// Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose native library can't
// load on the host JVM: hands each call on to android.database.sqlite.
package net.zetetic.database;

import android.database.sqlite.SQLiteException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Told when a database turns out to be corrupt.
 */
public interface DatabaseErrorHandler {

    void onCorruption(SQLiteDatabase dbObj, SQLiteException exception);
}
