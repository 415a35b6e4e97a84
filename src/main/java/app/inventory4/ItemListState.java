package app.inventory4;

import java.util.List;

/**
 * The rows of a loaded item list. The list is kept by reference, not copied.
 */
public final class ItemListState extends ListState {
    public final List items;

    public ItemListState(List items) {
        this.items = items;
    }
}
