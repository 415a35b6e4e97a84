/*
 * Filter option whose shared ALL instance carries a label resource and the value 2.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class AllFilter extends FilterOption {

    public static final AllFilter ALL = new AllFilter(R.string.lbl_all_items, 2);

    public AllFilter(int i, long j) {
        super(i, j);
    }

    /**
     * Equality is by type alone, so every AllFilter matches any other.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AllFilter;
    }

    @Override
    public final int hashCode() {
        return 1293384360;
    }

    @Override
    public final String toString() {
        return "All";
    }
}
