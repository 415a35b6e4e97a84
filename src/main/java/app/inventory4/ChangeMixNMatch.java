/*
 * Immutable Utility value holding one mixNMatch int. Equality, hash and text form all come from
 * that int alone.
 */
package app.inventory4;

import text.StringUtils;

import events.Utility;

/**
 * Any int is accepted here. ChangeMediaType, by contrast, runs its code through EnumCodes.checkNotNull.
 */
public final class ChangeMixNMatch extends Utility {
    public final int mixNMatch;

    public ChangeMixNMatch(int i) {
        this.mixNMatch = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test fails for null, so equals(null) returns false.
        if (!(obj instanceof ChangeMixNMatch)) {
            return false;
        }
        return this.mixNMatch == ((ChangeMixNMatch) obj).mixNMatch;
    }

    @Override
    public final int hashCode() {
        // The int itself is the hash, which stays consistent with equals; zero and negative values
        // hash as themselves.
        return this.mixNMatch;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ChangeMixNMatch(mixNMatch="), this.mixNMatch, ")");
    }
}
