/*
 * Singleton content type labelled "Small list". Its equals treats every SmallListContent as equal
 * and its hashCode is constant, and its toString returns "ListContent" rather than the label.
 */
package app.screens;

public final class SmallListContent extends ContentType {
    public static final SmallListContent SMALL_LIST = new SmallListContent("Small list");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmallListContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1789915610;
    }

    @Override
    public final String toString() {
        return "ListContent";
    }

    public SmallListContent(String str) {
        super(str);
    }
}
