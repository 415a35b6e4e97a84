/*
 * UiState carrying an items list. The constructor stores the given list itself rather than a copy.
 */
package app.inventory4;

import java.util.ArrayList;
import java.util.List;

public final class ItemsResult extends UiState {
    public final List items;

    public ItemsResult(ArrayList arrayList) {
        this.items = arrayList;
    }
}
