/*
 * Holds a filter entry's index, label and count, plus two labels read once from app string
 * resources when the class loads.
 */
package app.filter2;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

public final class FilterLabels {
    public int filterIndex;
    public String label;
    public int count;
    public static final String uncategorizedLabel = TivaApp.instance.getString(R.string.uncategorized);
    public static final String allItemsLabel = TivaApp.instance.getString(R.string.lbl_all_items);
}
