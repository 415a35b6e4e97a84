/*
 * Flattens items grouped by category id into one list of header and item rows for a collapsible
 * view. Categories are visited in the order the EntityHolder's category ids give. Each one present
 * in the input gets a CategoryHeader, followed by its CgoItem rows only when its id is in
 * openCategorySectionIds. The group under id -10 is appended after that loop, named with
 * uncategorizedName. Every row carries the list index of its section's header.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;
import app.form.CgoItemEntity;
import app.inventory4.CategoryHeader;
import app.inventory4.CgoItem;
import usecase.BadgeUtils;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ItemListMapper extends BadgeUtils {

    public final EntityHolder entityHolder;
    public final boolean isInProgress;

    public final HashSet openCategorySectionIds;

    public final String uncategorizedName;

    /**
     * The set is stored as given, so later changes the caller makes to it affect subsequent map
     * calls.
     */
    public ItemListMapper(EntityHolder entityHolder, boolean z, HashSet openCategorySectionIds, String uncategorizedName) {
        Intrinsics.checkNotNullParameter(entityHolder, "entityHolder");
        Intrinsics.checkNotNullParameter(openCategorySectionIds, "openCategorySectionIds");
        this.entityHolder = entityHolder;
        this.isInProgress = z;
        this.openCategorySectionIds = openCategorySectionIds;
        this.uncategorizedName = uncategorizedName;
    }

    @Override
    public final Object map(Object obj) {
        SparseArrayCompat intList = (SparseArrayCompat) obj;
        Intrinsics.checkNotNullParameter(intList, "input");
        ArrayList arrayList = new ArrayList();
        EntityHolder entityHolder = this.entityHolder;
        // The iteration order of these ids decides the order of sections in the output; ids absent
        // from the input add nothing.
        Iterator it = entityHolder.categories.getIds().iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // A category present in the input gets a header even when its list is empty, unlike
            // the -10 group below, which needs at least one item.
            if (intList.get(intValue) != null) {
                // The header's own index becomes sectionFirstPosition for it and its items. For
                // example, a first category with 3 open items fills indices 0 to 3, so the next
                // header gets 4.
                int size = arrayList.size();
                Object items = intList.get(intValue);
                Intrinsics.checkNotNull(items);
                int size2 = ((List) items).size();
                String name = entityHolder.categories.getName(intValue);
                arrayList.add(new CategoryHeader(intValue, name, size2, size));
                HashSet hashSet = this.openCategorySectionIds;
                // A closed category contributes only its header, whose count still reports the
                // full size of its list.
                if (hashSet.contains(Integer.valueOf(intValue))) {
                    Iterable iterable = (List) intList.get(intValue);
                    if (iterable != null) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            CgoItemEntity cgoItemEntity = (CgoItemEntity) it2.next();
                            arrayList.add(new CgoItem(cgoItemEntity, this.isInProgress, size));
                        }
                    }
                }
            }
        }
        // Items without a category are grouped under the -10 section
        List list = (List) intList.get(-10);
        // The -10 group follows the same rules as other categories: header index as section start,
        // and items listed only when -10 is among the open ids.
        if (list != null && !list.isEmpty()) {
            int size3 = arrayList.size();
            int size4 = list.size();
            String str = this.uncategorizedName;
            arrayList.add(new CategoryHeader(-10, str, size4, size3));
            if (this.openCategorySectionIds.contains(-10)) {
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    arrayList.add(new CgoItem((CgoItemEntity) it3.next(), this.isInProgress, size3));
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Object apply(Object input) {
        // apply forwards to map, so both entry points return the same list.
        return map(input);
    }
}
