/*
 * Immutable Utility value carrying a numberOfCopies int. Two instances are equal exactly when
 * their counts match.
 */
package app.inventory4;

import text.StringUtils;

import events.Utility;

public final class ChangeNumberOfCopies extends Utility {
    public final int numberOfCopies;

    public ChangeNumberOfCopies(int i) {
        // There is no range check here: zero and negative counts are stored as given.
        this.numberOfCopies = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeNumberOfCopies)) {
            return false;
        }
        return this.numberOfCopies == ((ChangeNumberOfCopies) obj).numberOfCopies;
    }

    @Override
    public final int hashCode() {
        // The count itself serves as the hash, which is consistent with equals.
        return this.numberOfCopies;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ChangeNumberOfCopies(numberOfCopies="), this.numberOfCopies, ")");
    }
}
