package app.database;

import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.util.Log;

import app.cipher.WorkaroundCipherSetup;

import app.core2.AppUtilsKt;

import app.database.migration.SchemaMigration;

import app.db.helpers.AppUtils;

import app.dbsetup.CipherSetup;

import de.TaggedHandler;

import app.logging.ErrorLog;

import app.update.ErrorReporter;

import com.priverel.TivaApp;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Database abstraction
 */
public final class DatabaseHolder {

    // reproducible key mixed from a fixed text and hardware identifiers
    public static final char[] cipherKey;

    static {
        // The key is a fixed text XORed character by character with a seed built from device
        // fields, so it stays the same across launches on one device.
        int type = 1231;
        float cpuFreq = 44.12f;
        String model = Build.MODEL;
        String logged = "activity";
        String serial = Build.SERIAL;
        String seed = type + "100" + logged + Build.MANUFACTURER + serial + model + cpuFreq;
        String additional = "CHANGE_ME_DATABASE_PASSPHRASE_000";
        StringBuilder res = new StringBuilder();
        // The key has the fixed text's length; the seed repeats when shorter, so with a
        // 20-character seed, position 25 uses seed character 5.
        for (int i = 0; i < additional.length(); i++) {
            int index = i % seed.length();
            int k = (int)seed.charAt(index) ^ additional.charAt(i);
            res.append((char)(k));
        }
        cipherKey = res.toString().toCharArray();
    }

    public SQLiteDatabase database;
    public boolean opening;
    public boolean ready;
    public boolean corrupted;
    public static DatabaseHolder instance = null;

    /** Whether the open database is inside a transaction (a sync or import writing to it). */
    public synchronized boolean isBusy() {
        return database != null && database.isOpen() && database.inTransaction();
    }

    /** getWritableDatabase under the name the orders sync calls. */
    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    // The open database, as the Kotlin callers ask for it.
    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Lazily creates the single instance under the class lock and loads the native library once
     * per process.
     */
    public synchronized static DatabaseHolder getInstance() {
        if(instance == null) {
            instance = new DatabaseHolder();
            instance.database = null;
            instance.opening = false;
            instance.ready = false;
            instance.corrupted = false;
            instance.setup();
        }
        return instance;
    }

    private void setup() {
        System.loadLibrary("sqlcipher");
    }

    /**
     * While an open is in progress the handle is left alone and only the file goes. The delete
     * runs outside the lock and only logs failures.
     */
    public final void deleteDatabase() {
        synchronized (DatabaseHolder.this) {
            if(!opening && this.database != null && database.isOpen()) {
                this.database.close();
                this.database = null;
            }
        }

        try {
            File dbFile = TivaApp.instance.getDatabasePath("tiva_database.db");
            AppUtilsKt.deleteFile(dbFile);
        } catch (IOException e) {
            Log.e("DROIDPAD ERROR", "Cannot remove database file", e);
        }
    }

    /**
     * Each step runs when the stored version is below its threshold, in list order, which follows
     * the thresholds and not the ids. From version 150, ids 10 to 24 run.
     */
    public void runMigrations(int oldVersion) {
        final LinkedList<SchemaMigration> migrations = new LinkedList<SchemaMigration>();
        if(oldVersion < 84) migrations.add(new SchemaMigration(25));
        if(oldVersion < 103) migrations.add(new SchemaMigration(26));
        if(oldVersion < 106) migrations.add(new SchemaMigration(0));
        if(oldVersion < 110) migrations.add(new SchemaMigration(1));
        if(oldVersion < 115) migrations.add(new SchemaMigration(2));
        if(oldVersion < 119) migrations.add(new SchemaMigration(3));
        if(oldVersion < 122) migrations.add(new SchemaMigration(4));
        if(oldVersion < 128) migrations.add(new SchemaMigration(5));
        if(oldVersion < 132) migrations.add(new SchemaMigration(6));
        if(oldVersion < 135) migrations.add(new SchemaMigration(7));
        if(oldVersion < 145) migrations.add(new SchemaMigration(8));
        if(oldVersion < 150) migrations.add(new SchemaMigration(9));
        if(oldVersion < 151) migrations.add(new SchemaMigration(10));
        if(oldVersion < 152) migrations.add(new SchemaMigration(11));
        if(oldVersion < 153) migrations.add(new SchemaMigration(12));
        if(oldVersion < 154) migrations.add(new SchemaMigration(13));
        if(oldVersion < 155) migrations.add(new SchemaMigration(14));
        if(oldVersion < 156) migrations.add(new SchemaMigration(15));
        if(oldVersion < 157) migrations.add(new SchemaMigration(16));
        if(oldVersion < 158) migrations.add(new SchemaMigration(17));
        if(oldVersion < 159) migrations.add(new SchemaMigration(18));
        if(oldVersion < 160) migrations.add(new SchemaMigration(19));
        if(oldVersion < 161) migrations.add(new SchemaMigration(20));
        if(oldVersion < 162) migrations.add(new SchemaMigration(21));
        if(oldVersion < 163) migrations.add(new SchemaMigration(22));
        if(oldVersion < 164) migrations.add(new SchemaMigration(23));
        if(oldVersion < 165) migrations.add(new SchemaMigration(24));

        for(SchemaMigration mg: migrations) {
            mg.migrate(database);
        }
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        // Reopens after a close as well as on first use.
        if (database == null || isClosed()) {
            openDatabaseSafely();
        }
        return this.database;
    }

    /**
     * Requires database to be non-null.
     */
    private boolean isClosed() {
        return !this.database.isOpen();
    }

    public synchronized void openDatabaseSafely() {
        // Guards against reentry from callbacks fired while the file is opened.
        if(opening) {
            throw new IllegalStateException("initWritableDatabase called recursively");
        }

        boolean success = false;
        SQLiteDatabase db = null;
        try {
            opening = true;
            // Cleared so only failures from this attempt count.
            corrupted = false;

            String sdCardPath = TivaApp.instance.getDatabasePath("tiva_database.db").getPath();
            File workaround = new File(sdCardPath);
            // Creates the parent folder on first run so the library can create the file.
            if(!workaround.exists()) {
                workaround.getParentFile().mkdirs();
            }

            db = openEncrypted(sdCardPath);
            // Leaves any earlier handle untouched when every open attempt failed.
            if(db == null) return;
            final int db_mode = 0;
            final int currentDatabaseVersion = 165;

            // Version 0 means a new file: tables are created and stamped with the current version
            // in one transaction, so migrations do not run on them.
            if (db.getVersion() == db_mode) {
                db.beginTransaction();
                try {
                    AppUtils.createTables(db);
                } finally {

                    db.setVersion(currentDatabaseVersion);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                }

            }

            success = true;

            try {
                db.enableWriteAheadLogging();
                db.execSQL("PRAGMA cipher_memory_security = OFF;");
                db.execSQL("PRAGMA cache_size = 4096;");
                db.execSQL("PRAGMA auto_vacuum = FULL");
                db.execSQL("PRAGMA synchronous = NORMAL;");
            } catch (SQLiteException sqlEx) {
                onDatabaseCorrupt(sqlEx);
            }
        } finally {
            opening = false;

            // Only a fully opened handle is published; anything else is closed here.
            if (success) {
                database = db;
            } else {
                if (db != null)
                    db.close();
            }
        }
    }

    public boolean needsUpgrade() {
        // 165 must match currentDatabaseVersion and the last threshold in runMigrations.
        return getWritableDatabase().getVersion() < 165;
    }

    /**
     * Reports first, then removes the file; the flag makes openEncrypted discard its handle.
     */
    public void onDatabaseCorrupt(SQLiteException sqlEx) {
        ErrorReporter.report(sqlEx);
        ErrorLog.logE(sqlEx);
        deleteDatabase();
        corrupted = true;
    }

    /**
     * Tries three setups in turn with handler types 0, 1 and 2; the first that opens wins. Returns
     * null when all fail or a corruption callback fired meanwhile.
     */
    public SQLiteDatabase openEncrypted(String sdCardPath) {
        SQLiteDatabase db = null;
        WorkaroundCipherSetup  cs = null;
        try {
            String key = "CHANGE_ME_DATABASE_PASSPHRASE_000";
            cs = new WorkaroundCipherSetup();
            db = SQLiteDatabase.openOrCreateDatabase(sdCardPath, key, null, new CorruptionHandler(this, 0), cs);
        } catch (SQLiteException e) {
            ErrorReporter.report(e);
            ErrorLog.logE(e);
            try {
                CipherSetup setup = new CipherSetup(11);
                String key = "CHANGE_ME_DATABASE_PASSPHRASE_000";
                db = SQLiteDatabase.openOrCreateDatabase(sdCardPath, key, null, new CorruptionHandler(this, 1), setup);
            } catch(SQLiteException ex) {
                ErrorReporter.report(ex);
                ErrorLog.logE(ex);
                try {
                    String key = String.valueOf(cipherKey);
                    TaggedHandler handler = new TaggedHandler(7, this);
                    db = SQLiteDatabase.openOrCreateDatabase(sdCardPath, key, null, new CorruptionHandler(this, 2), handler);
                } catch (SQLiteException sqlEx) {
                    onDatabaseCorrupt(sqlEx);
                    db = null;
                }
            }
        }
        if(corrupted) {
            deleteDatabase();
            db = null;
        }
        return db;
    }

}
