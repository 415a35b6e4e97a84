package core;

import kotlin.Result;

/**
 * Reads a kotlin.Result value held as a plain Object (a success value or a Result.Failure).
 */
public final class ResultExtensions {

    private ResultExtensions() {
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
