/*
 * Wraps a single search field style, the default one, as an immutable value whose equality, hash
 * and text form come straight from that style. The constructor throws on null.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationSearchFieldsStyles {
    public ApplicationSearchFieldsStyles(ApplicationSearchFieldsStyle defaultSearchFieldStyle) {
        Intrinsics.checkNotNullParameter(defaultSearchFieldStyle, "defaultSearchFieldStyle");
        this.defaultSearchFieldStyle = defaultSearchFieldStyle;
    }

    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof ApplicationSearchFieldsStyles)) return false;
        final ApplicationSearchFieldsStyles applicationSearchFieldsStyles = (ApplicationSearchFieldsStyles) o;
        return Intrinsics.areEqual(this.defaultSearchFieldStyle, applicationSearchFieldsStyles.defaultSearchFieldStyle);
    }

    /**
     * Returns the inner style's hash unchanged, so hashing this wrapper and hashing its inner
     * style give the same number, as ApplicationComponentsStyles.hashCode does.
     */
    public final int hashCode() {
        return this.defaultSearchFieldStyle.hashCode();
    }

    public final String toString() {
        return "ApplicationSearchFieldsStyles(defaultSearchFieldStyle=" + this.defaultSearchFieldStyle + ")";
    }

    public final ApplicationSearchFieldsStyle defaultSearchFieldStyle;
}
