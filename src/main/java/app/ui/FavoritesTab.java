package app.ui;

public final class FavoritesTab extends AbstractCountGraphFragment {
    public static final GraphTypeTab FAVORITES_TAB_FACTORY = new GraphTypeTab(2);
    public final DataType tab;

    public FavoritesTab(){
        // Fixed at construction, so getDataType always returns FAVORITES.
        this.tab = DataType.FAVORITES;
    }

    @Override
    public final DataType getDataType(){
        return this.tab;
    }
}
