package app.logging;

import android.util.Log;

/**
 * Writes caught errors to the log.
 */
public final class ErrorLog {

    private ErrorLog() {
    }

    /** Logs the error with its stack trace at error level. */
    public static void logE(Throwable error) {
        Log.e("ErrorLog", String.valueOf(error.getMessage()), error);
    }
}
