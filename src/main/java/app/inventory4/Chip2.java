/*
 * Title-resource state with type-only equality; the title argument never changes equals, hashCode
 * or toString.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class Chip2 extends TitleResState {
    public Chip2(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Chip2;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_chip;
    }

    @Override
    public final String toString() {
        return "Chip(title=2132017843)";
    }
}
