/*
 * Title-resource state with type-only equality; its hash is a label resource id and its text is
 * fixed, whatever title is passed in.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class CommonButton extends TitleResState {
    public CommonButton(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CommonButton;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_common_button;
    }

    @Override
    public final String toString() {
        return "CommonButton(title=2132017851)";
    }
}
