/*
 * Error variant of UpdateStatus that carries an optional message. Equality and hash depend only on
 * that message, so two errors with the same text, or both with null, compare equal.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ErrorState extends UpdateStatus {
    public final String message;

    /**
     * message may be null here.
     */
    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorState) || !Intrinsics.areEqual(this.message, ((ErrorState) other).message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("Error(message="), this.message, ")");
    }
}
