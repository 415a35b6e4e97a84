// Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose native library can't
// load on the host JVM: hands each call on to android.database.sqlite.
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import java.io.Closeable;

import net.zetetic.database.DatabaseErrorHandler;

/**
 * A database: holds the android.database.sqlite database and hands each call on to it. The
 * password is accepted and not applied: on the host the file is plain SQLite, not encrypted.
 */
public final class SQLiteDatabase implements Closeable {

    private android.database.sqlite.SQLiteDatabase db;

    /**
     * Opens the file at the path, creating it when missing. The password is not applied (no
     * encryption on the host); the hook's preKey and postKey run on the open database.
     */
    public static SQLiteDatabase openOrCreateDatabase(String path, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory,
            DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        final SQLiteDatabase database = new SQLiteDatabase();
        database.db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory,
                errorHandler == null ? null : corrupt -> errorHandler.onCorruption(database,
                        new SQLiteDatabaseCorruptException(corrupt.getPath())));
        if (hook != null) {
            SQLiteConnection connection = new SQLiteConnection(database.db);
            hook.preKey(connection);
            hook.postKey(connection);
        }
        return database;
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public void close() {
        db.close();
    }

    public boolean enableWriteAheadLogging() {
        return db.enableWriteAheadLogging();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    /** Runs a statement with its arguments bound. */
    public void rawExecSQL(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(db.compileStatement(sql));
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }
}
