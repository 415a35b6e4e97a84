// Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose native library can't
// load on the host JVM: hands each call on to android.database.sqlite.
package net.zetetic.database.sqlcipher;

import java.io.Closeable;

/**
 * A compiled statement: holds the android.database.sqlite statement and hands each call on to it.
 */
public final class SQLiteStatement implements Closeable {

    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void execute() {
        statement.execute();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public String toString() {
        return statement.toString();
    }
}
