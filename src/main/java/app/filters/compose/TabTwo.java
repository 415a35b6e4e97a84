/*
 * A tab at index 1 labelled with lbl_container_number_short, exposed as TWO. Equality ignores
 * index and label, so every TabTwo equals every other, all hash to one constant, and each prints
 * as Two.
 */
package app.filters.compose;

import com.priverel.coremark.R;

public final class TabTwo extends Tab {
    public static final TabTwo TWO = new TabTwo(1, R.string.lbl_container_number_short);

    public TabTwo(int i, int i2) {
        super(i, i2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabTwo)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1728517068;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Two";
    }
}
