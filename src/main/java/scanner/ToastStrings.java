package scanner;

/**
 * Raw resource id kept as a literal. It stays valid only while the packaged resources assign this
 * same id.
 */
public abstract class ToastStrings {
    // String resource id
    public static final int toast_msg_scanner_connected = 2132018768;
}
