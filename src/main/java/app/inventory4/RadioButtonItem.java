/*
 * A TitleResState whose instances all compare equal, hash to the lbl_radio_button string id and
 * print the same fixed text, whatever title id the constructor receives.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class RadioButtonItem extends TitleResState {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RadioButtonItem)) {
            return false;
        }
        ((RadioButtonItem) o).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_radio_button;
    }

    @Override
    public final String toString() {
        return "RadioButton(title=2132018236)";
    }

    public RadioButtonItem(int titleRes) {
        super(titleRes);
    }
}
