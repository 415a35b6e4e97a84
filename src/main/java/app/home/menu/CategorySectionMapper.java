/*
 * Turns inventory items grouped by category id into expandable section rows. The section order
 * comes from the id list of invoiceSource's source. Only ids that have an entry in the input get a
 * CategoryHeaderItem. Only sections whose ids are in openCategorySectionIds are followed by their
 * InventoryListItem rows.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;
import app.inventory5.InventoryItemEntity;
import usecase.BadgeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CategorySectionMapper extends BadgeUtils {
    public final EntityHolder invoiceSource;

    /**
     * Kept as the set passed to the constructor; its membership decides which sections are
     * expanded on each apply.
     */
    public final Set openCategorySectionIds;

    public final boolean showEmptySections;

    public CategorySectionMapper(EntityHolder invoiceSource, LinkedHashSet openCategorySectionIds, boolean showEmptySections) {
        Intrinsics.checkNotNullParameter(openCategorySectionIds, "openCategorySectionIds");
        this.invoiceSource = invoiceSource;
        this.openCategorySectionIds = openCategorySectionIds;
        this.showEmptySections = showEmptySections;
    }

    @Override
    public final Object apply(Object obj) {
        androidx.collection.SparseArrayCompat intList = (androidx.collection.SparseArrayCompat)obj;
        Intrinsics.checkNotNullParameter(intList, "input");
        ArrayList arrayList = new ArrayList();
        EntityHolder entityHolder = this.invoiceSource;
        Iterator iterator = entityHolder.source.ids().iterator();
        while (iterator.hasNext()) {
            int categoryId = ((Number)iterator.next()).intValue();
            if (intList.get(categoryId) != null) {
                // This is the header's index in the output, and the section's items carry it. For
                // example, ids 5 and 7 with three and two items, where only 5 is open, give header
                // 5 at 0, its items at 1 to 3, and header 7 at 4.
                int categoryListPosition = arrayList.size();

                int categoryId2 = categoryId;
                boolean needsToShowItems = this.openCategorySectionIds.contains(categoryId2);
                Object obj2 = intList.get(categoryId);
                Intrinsics.checkNotNull(obj2);
                // The header count is the full list size even when the section stays collapsed.
                int size = ((List)obj2).size();
                String categoryName = entityHolder.source.labelOf(categoryId);
                arrayList.add(new CategoryHeaderItem(categoryId, size, categoryListPosition, categoryName, needsToShowItems));
                if (needsToShowItems){
                    obj2 = intList.get(categoryId);
                    Intrinsics.checkNotNull(obj2);
                    Iterator iterator2 = ((Iterable)obj2).iterator();
                    while (iterator2.hasNext()) {
                        InventoryItemEntity entity = (InventoryItemEntity)iterator2.next();
                        InventoryListItem item = new InventoryListItem(categoryListPosition, entity, this.showEmptySections);
                        arrayList.add(item);
                    }
                }
            }
        }
        return arrayList;
    }
}
