package app.cipher;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * DatabaseHolder's first way to open its file: the current SQLCipher settings, with the memory
 * wiping that slows every query down switched off.
 */
public final class WorkaroundCipherSetup implements SQLiteDatabaseHook {

    @Override
    public void preKey(SQLiteConnection connection) {
    }

    @Override
    public void postKey(SQLiteConnection connection) {
        connection.execute("PRAGMA cipher_memory_security = OFF;", null, null);
    }
}
