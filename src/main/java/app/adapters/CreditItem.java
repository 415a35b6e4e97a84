/*
 * Value object for a credit summary row, holding a total and a count, with equality over both
 * fields.
 */
package app.adapters;

public final class CreditItem extends ListItem {
    public final long creditTotal;
    public final int creditCount;

    /**
     * Arguments come count first, then total, which is the reverse of the field order.
     */
    public CreditItem(int i, long j) {
        this.creditTotal = j;
        this.creditCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditItem)) {
            return false;
        }
        CreditItem creditItem = (CreditItem) obj;
        return this.creditTotal == creditItem.creditTotal && this.creditCount == creditItem.creditCount;
    }

    @Override
    public final int hashCode() {
        long j = this.creditTotal;
        // For example, a total of 5 and a count of 2 hash to 5 * 31 + 2 = 157.
        return (((int) (j ^ (j >>> 32))) * 31) + this.creditCount;
    }

    @Override
    public final String toString() {
        long j = this.creditTotal;
        int i = this.creditCount;
        StringBuilder sb = new StringBuilder("CreditItem(creditTotal=");
        sb.append(j);
        sb.append(", creditCount=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
