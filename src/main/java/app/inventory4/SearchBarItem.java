/*
 * A TitleResState whose instances all compare equal, hash to the lbl_search_bar string id and
 * print the same fixed text, whatever title id the constructor receives.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class SearchBarItem extends TitleResState {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchBarItem)) {
            return false;
        }
        ((SearchBarItem) o).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return R.string.lbl_search_bar;
    }

    @Override
    public final String toString() {
        return "SearchBar(title=2132018276)";
    }

    public SearchBarItem(int titleRes) {
        super(titleRes);
    }
}
