/*
 * Wraps the default search bar style as an immutable value. The constructor rejects null, and
 * equality, hashing and text form all come from that one style.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBarStyles {
    public SearchBarStyles(SearchBarStyle defaultSearchBarStyle) {
        Intrinsics.checkNotNullParameter(defaultSearchBarStyle, "defaultSearchBarStyle");
        this.defaultSearchBarStyle = defaultSearchBarStyle;
    }

    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof SearchBarStyles)) return false;
        final SearchBarStyles searchBarStyles = (SearchBarStyles) o;
        return Intrinsics.areEqual(this.defaultSearchBarStyle, searchBarStyles.defaultSearchBarStyle);
    }

    public final int hashCode() {
        // Same hash as the inner style, which ApplicationComponentsStyles.hashCode reproduces by
        // hashing defaultSearchBarStyle directly.
        return this.defaultSearchBarStyle.hashCode();
    }

    public final String toString() {
        return "SearchBarStyles(defaultSearchBarStyle=" + this.defaultSearchBarStyle + ")";
    }

    public final SearchBarStyle defaultSearchBarStyle;
}
