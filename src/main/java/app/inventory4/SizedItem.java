/*
 * Base class holding a start and an end, both fixed at construction. Nothing checks how the two
 * relate.
 */
package app.inventory4;

public abstract class SizedItem {
    public final int start;
    public final int end;

    public SizedItem(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
