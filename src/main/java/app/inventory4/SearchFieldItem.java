/*
 * A TitleResState whose instances all compare equal, hash to the lbl_search_field string id and
 * print the same fixed text, whatever title id the constructor receives.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class SearchFieldItem extends TitleResState {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchFieldItem)) {
            return false;
        }
        ((SearchFieldItem) o).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_search_field;
    }

    @Override
    public final String toString() {
        return "SearchField(title=2132018277)";
    }

    public SearchFieldItem(int titleRes) {
        super(titleRes);
    }
}
