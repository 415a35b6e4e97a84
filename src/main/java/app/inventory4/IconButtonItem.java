/*
 * Title-resource state for the icon button entry. Every instance equals every other one and shares
 * one fixed hash, whatever title was passed in.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class IconButtonItem extends TitleResState {
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof IconButtonItem;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_icon_button;
    }

    @Override
    public final String toString() {
        return "IconButton(title=2132018027)";
    }

    public IconButtonItem(int i) {
        super(i);
    }
}
