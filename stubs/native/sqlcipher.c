/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so), which the registry doesn't serve.
 * app.database.DatabaseHolder loads it with System.loadLibrary("sqlcipher") before it opens the
 * database; the Java stand-in in stubs/net/zetetic does the database work on Android's own SQLite,
 * so this library only has to load. build/prepare.py compiles it with gcc into target/native,
 * which the tests put on java.library.path.
 */
int sqlcipher_stand_in_loaded(void) {
    return 1;
}
