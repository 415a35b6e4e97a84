/*
 * An UpdateState that carries an error message and compares by value: two instances are equal when
 * their messages are equal.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class LorvaRioError extends UpdateState {
    public final String message;

    public LorvaRioError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LorvaRioError) && Intrinsics.areEqual(this.message, ((LorvaRioError) obj).message);
    }

    @Override
    public final int hashCode() {
        // Uses the message's hash, so equal messages give equal hashes, matching equals.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as LorvaRioError(message=...).
        return StringUtils.appendAndBuild(new StringBuilder("LorvaRioError(message="), this.message, ")");
    }
}
