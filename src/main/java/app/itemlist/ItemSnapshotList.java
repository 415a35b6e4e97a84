/*
 * Lists the items of the repository's cart. It has no default filters, and its filtered list is
 * always empty.
 */
package app.itemlist;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

import java.util.List;

public final class ItemSnapshotList extends BaseItemList {
    public final EntityHolder repository;

    public ItemSnapshotList() {
        Object obj = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        this.repository = (EntityHolder) obj;
    }

    @Override // app.itemlist.BaseItemList
    public final List getItems() {
        // Returns the cart's own list object as it is.
        return (List) this.repository.cart.items;
    }

    @Override // app.itemlist.BaseItemList
    public final List getFilteredItems() {
        return CollectionsKt.emptyList();
    }

    @Override // app.itemlist.BaseItemList
    public final List getDefaultItems() {
        return CollectionsKt.emptyList();
    }
}
