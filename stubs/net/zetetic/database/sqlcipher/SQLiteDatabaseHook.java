// Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose native library can't
// load on the host JVM: hands each call on to android.database.sqlite.
package net.zetetic.database.sqlcipher;

/**
 * Runs on the connection around the keying of a database. On the host no key is applied, so both
 * run one after the other once the file is open.
 */
public interface SQLiteDatabaseHook {

    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
