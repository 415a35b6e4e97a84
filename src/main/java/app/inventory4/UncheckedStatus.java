/*
 * Filter option for unchecked entries, with sort order 1. Every instance equals every other and
 * shares one fixed hash.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class UncheckedStatus extends FilterOption {
    /**
     * The shared instance, using the unchecked label.
     */
    public static final UncheckedStatus UNCHECKED = new UncheckedStatus(R.string.unchecked, 1L);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UncheckedStatus;
    }

    @Override
    public final int hashCode() {
        return -1889291595;
    }

    @Override
    public final String toString() {
        return "Unchecked";
    }

    public UncheckedStatus(int i, long j) {
        super(i, j);
    }
}
