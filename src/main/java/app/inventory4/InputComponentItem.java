/*
 * Title-resource state for the input component entry. Any two instances are equal and share one
 * fixed hash, whatever title was passed in.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class InputComponentItem extends TitleResState {
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof InputComponentItem;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_input_component;
    }

    @Override
    public final String toString() {
        return "InputComponent(title=2132018038)";
    }

    public InputComponentItem(int i) {
        super(i);
    }
}
