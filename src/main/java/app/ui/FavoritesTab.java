package app.ui;

public final class FavoritesTab extends AbstractCountGraphFragment {
    public static final GraphTypeTab FAVORITES_TAB_FACTORY = new GraphTypeTab(2);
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
