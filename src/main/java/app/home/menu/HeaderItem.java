/*
 * Value holding one sorting name for a header row; equality, hash and text form depend only on
 * that name.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class HeaderItem extends ClearAllState {
    public final String sortingName;

    public HeaderItem(String str) {
        this.sortingName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        return Intrinsics.areEqual(this.sortingName, headerItem.sortingName);
    }

    public final int hashCode() {
        // A null sortingName makes this throw NullPointerException, while equals accepts null
        // names through Intrinsics.areEqual.
        return this.sortingName.hashCode();
    }

    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("HeaderItem(sortingName="), this.sortingName, ")");
    }
}
