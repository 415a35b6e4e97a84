package app.dbsetup;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * One class for several small jobs; tag picks the job. Tag 11 is DatabaseHolder's second way to
 * open its file: a file written by SQLCipher 3 is migrated to the current format.
 */
public final class CipherSetup implements SQLiteDatabaseHook {

    public final int tag;

    public CipherSetup(int tag) {
        this.tag = tag;
    }

    @Override
    public void preKey(SQLiteConnection connection) {
    }

    @Override
    public void postKey(SQLiteConnection connection) {
        if (tag == 11) {
            connection.execute("PRAGMA cipher_migrate;", null, null);
        }
    }
}
