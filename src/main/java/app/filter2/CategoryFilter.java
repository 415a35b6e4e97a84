package app.filter2;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

public final class CategoryFilter {
    public int position;
    public String title;
    /**
     * A category row (categoryId, code, name), as CursorRowMapper kind 3 reads it.
     */
    public int categoryId;
    public String name;
    /**
     * Resolved once when the class loads, so TivaApp.instance must already be set.
     */
    public static final String uncategorizedLabel = TivaApp.instance.getString(R.string.uncategorized);
    public static final String allItemsLabel = TivaApp.instance.getString(R.string.lbl_all_items);
    /** allItemsLabel under the name the category spinner's first entry (id -2) reads. */
    public static final String ALL_CATEGORIES_NAME = allItemsLabel;
}
