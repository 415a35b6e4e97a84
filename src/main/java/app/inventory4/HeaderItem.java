/*
 * Date header row in a positioned list, holding an issue timestamp and the row position. Equality
 * and hashing use both.
 */
package app.inventory4;

public final class HeaderItem extends PositionedItem {
    public final long dateIssued;
    public final int position;
    /** dateIssued under the name InvoiceSelectionAdapter reads. */
    public final long date;

    public HeaderItem(int position, long dateIssued) {
        super(position);
        this.dateIssued = dateIssued;
        this.date = dateIssued;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        return this.dateIssued == headerItem.dateIssued && this.position == headerItem.position;
    }

    public final int hashCode() {
        long j = this.dateIssued;
        // Folds the 64-bit date into an int as Long.hashCode does. dateIssued 0x100000002 gives
        // 0x100000002 ^ 1, whose low 32 bits are 3; times 31 plus position 5 is 98.
        return (((int) (j ^ (j >>> 32))) * 31) + this.position;
    }

    public final String toString() {
        return "HeaderItem(dateIssued=" + this.dateIssued + ", position=" + this.position + ")";
    }
}
