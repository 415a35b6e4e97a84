/*
 * Singleton content type labelled "Scroll content". Its equals treats every ScrollContent as equal
 * and its hashCode is constant, so any instance matches SCROLL_CONTENT in sets and maps.
 */
package app.screens;

public final class ScrollContent extends ContentType {
    public static final ScrollContent SCROLL_CONTENT = new ScrollContent("Scroll content");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 456914519;
    }

    @Override
    public final String toString() {
        return "ScrollContent";
    }

    public ScrollContent(String str) {
        super(str);
    }
}
