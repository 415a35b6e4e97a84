/*
 * Title state whose equals treats every TagSelector as equal, whatever titleRes it holds. hashCode
 * returns the fixed lbl_tag_selector resource id and toString returns fixed text, which keeps both
 * consistent with equals.
 */
package app.inventory4;

import com.priverel.coremark.R;

public final class TagSelector extends TitleResState {
    public TagSelector(int i) {
        super(i);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagSelector)) {
            return false;
        }
        ((TagSelector) obj).getClass();
        return true;
    }

    public int hashCode() {
        return R.string.lbl_tag_selector;
    }

    public String toString() {
        return "TagSelector(title=2132018355)";
    }
}
