/*
 * Holds a tab's position and the string resource for its label.
 */
package app.filters.compose;

public abstract class Tab {
    public final int index;
    public final int labelRes;

    public Tab(int i, int i2) {
        this.index = i;
        this.labelRes = i2;
    }
}
