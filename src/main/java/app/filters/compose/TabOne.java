/*
 * A tab at index 0 labelled with lbl_filters, exposed as ONE. Equality ignores the fields: any two
 * TabOne objects are equal, they share one constant hash, and each prints as One.
 */
package app.filters.compose;

import com.priverel.coremark.R;

public final class TabOne extends Tab {
    public static final TabOne ONE = new TabOne(0, R.string.lbl_filters);

    public TabOne(int i, int i2) {
        super(i, i2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabOne)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1728511974;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "One";
    }
}
