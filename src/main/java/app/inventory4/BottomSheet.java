/*
 * Title-resource state whose equals, hashCode and toString ignore the constructor's title
 * argument, so every BottomSheet instance compares equal.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class BottomSheet extends TitleResState {

    public BottomSheet(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BottomSheet;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_bottom_sheet;
    }

    @Override
    public final String toString() {
        return "BottomSheet(title=2132017812)";
    }
}
