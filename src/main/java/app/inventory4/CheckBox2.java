/*
 * Title-resource state compared only by type; hashCode and toString stay fixed whatever title the
 * constructor receives.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class CheckBox2 extends TitleResState {
    public CheckBox2(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CheckBox2;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_checkbox;
    }

    @Override
    public final String toString() {
        return "CheckBox(title=2132017841)";
    }
}
