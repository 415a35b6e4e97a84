package app.ui;

public final class FavoritesTab extends AbstractCountGraphFragment {
    public static final GraphTypeTab FAVORITES_TAB_FACTORY = new GraphTypeTab(2);
    /** The same tab under the name the graphs pager (com.priverel.fragments.GraphsFragment) adds it by. */
    public static final GraphTypeTab FACTORY = FAVORITES_TAB_FACTORY;
    public final ListCategory tab;

    public FavoritesTab(){
        // Fixed at construction, so getDataType always returns FAVORITES.
        this.tab = ListCategory.FAVORITES;
    }

    @Override
    public final ListCategory getDataType(){
        return this.tab;
    }
}
