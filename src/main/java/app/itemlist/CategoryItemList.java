/*
 * Lists the entries of the form state for categoryId, with no default filters. Until categoryId is
 * set, it stays -1 and the lookup uses that value.
 */
package app.itemlist;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.form.ItemFormState;

import java.util.List;

public final class CategoryItemList extends BaseItemList {
    public final EntityHolder repository;
    public int categoryId;

    public CategoryItemList() {
        Object obj = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        this.repository = (EntityHolder) obj;
        this.categoryId = -1;
    }

    @Override // app.itemlist.BaseItemList
    public final List getItems() {
        List list;
        ItemFormState formState = this.repository.formStates.getFormState(this.categoryId);
        // A missing form state, or one whose entries are null, gives an empty list.
        return (formState == null || (list = formState.entries) == null) ? CollectionsKt.emptyList() : list;
    }

    @Override // app.itemlist.BaseItemList
    public final List getFilteredItems() {
        return getItems();
    }

    @Override // app.itemlist.BaseItemList
    public final List getDefaultItems() {
        return CollectionsKt.emptyList();
    }
}
