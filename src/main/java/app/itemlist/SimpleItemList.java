/*
 * An item list backed by its own in-memory list. It has no default filters, and getFilteredItems
 * returns null.
 */
package app.itemlist;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public class SimpleItemList extends BaseItemList {
    /**
     * This field hides BaseItemList.items. getItems returns this list, while reload in
     * BaseItemList assigns to the inherited field.
     */
    public final ArrayList items = new ArrayList();

    @Override // app.itemlist.BaseItemList
    public final List getItems() {
        return this.items;
    }

    @Override // app.itemlist.BaseItemList
    public final List getFilteredItems() {
        // Returns null, not an empty list.
        return null;
    }

    @Override // app.itemlist.BaseItemList
    public List getDefaultItems() {
        return CollectionsKt.emptyList();
    }
}
