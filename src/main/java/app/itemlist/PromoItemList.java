/*
 * A SimpleItemList whose one default filter is FlagFilter(1).
 */
package app.itemlist;

import kotlin.collections.CollectionsKt;
import app.filter.FlagFilter;

import java.util.List;

public final class PromoItemList extends SimpleItemList {
    @Override // app.itemlist.SimpleItemList
    public final List getDefaultItems() {
        return CollectionsKt.listOf(new FlagFilter(1));
    }
}
