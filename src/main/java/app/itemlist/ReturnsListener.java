package app.itemlist;

/**
 * Told by an item list when its filtered items have changed.
 */
public interface ReturnsListener {
    void onItemsChanged();
}
