/*
 * Row value that carries a timestamp and a position and passes 0 to the ViewType constructor;
 * equality and hashing use both fields, and getType reports the position.
 */
package app.adapters;

public final class DateItem extends ViewType {
    public final long date;
    public final int position;

    /**
     * Takes the position first and the date second, the reverse of the field order.
     */
    public DateItem(int i, long j) {
        super(0);
        this.date = j;
        this.position = i;
    }

    @Override
    public final int getType() {
        return this.position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateItem)) {
            return false;
        }
        DateItem dateItem = (DateItem) obj;
        if (this.date != dateItem.date || this.position != dateItem.position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the date's hash times 31 plus the position's hash, so rows differing in either
        // field usually hash apart.
        return Integer.hashCode(this.position) + (Long.hashCode(this.date) * 31);
    }

    @Override
    public final String toString() {
        return "Date(date=" + this.date + ", position=" + this.position + ")";
    }
}
