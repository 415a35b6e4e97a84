/*
 * Singleton content type labelled "Simple content". Its equals treats every SimpleContent as equal
 * and its hashCode is constant, so any instance matches SIMPLE_CONTENT in sets and maps.
 */
package app.screens;

public final class SimpleContent extends ContentType {
    public static final SimpleContent SIMPLE_CONTENT = new SimpleContent("Simple content");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2114949074;
    }

    @Override
    public final String toString() {
        return "SimpleContent";
    }

    public SimpleContent(String str) {
        super(str);
    }
}
