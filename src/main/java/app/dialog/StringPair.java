/*
 * Holds two strings, first and second, fixed at construction.
 */
package app.dialog;

public final class StringPair {
    public final String second;
    public final String first;

    public StringPair(String first, String second) {
        this.second = second;
        this.first = first;
    }
}
