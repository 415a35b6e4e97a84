/*
 * Filter option whose shared DISCREPANCY instance carries the discrepancy label and the value 0.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class DiscrepancyFilter extends FilterOption {

    public static final DiscrepancyFilter DISCREPANCY = new DiscrepancyFilter(R.string.discrepancy, 0);

    public DiscrepancyFilter(int i, long j) {
        super(i, j);
    }

    /**
     * Equality is by type alone, so any DiscrepancyFilter matches another whatever its arguments;
     * the constant hash agrees.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DiscrepancyFilter;
    }

    @Override
    public final int hashCode() {
        return -1931256238;
    }

    @Override
    public final String toString() {
        return "Discrepancy";
    }
}
