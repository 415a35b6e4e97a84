/*
 * Mutable start and end pair, with both set to -1 until assigned.
 */
package flyer;

public final class ItemRange {

    public ItemRange() {
        this.start = -1;
        this.end = -1;
    }

    public int end;
    public int start;

}
