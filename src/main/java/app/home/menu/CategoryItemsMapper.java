/*
 * Builds a flat list of section rows from the smart sets that the repository holds for the fixed
 * categoryId. apply receives a row id, which is either -2 for every row or a single row id. For
 * each row it emits a CategoryHeader followed by one SmartSetItem per FileEntry in that row. Each
 * item carries the list index of its header, and its ItemInfo wraps the entry's classification
 * from the repository's classificationsById map.
 */
package app.home.menu;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.cache.SmartSetsRepository;
import app.cache.CategoryCache;
import catalog.FileEntry;
import catalog.ItemInfo;
import usecase.BadgeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class CategoryItemsMapper extends BadgeUtils {
    public final CategoryCache categoryCache;

    public final int categoryId;

    public final SmartSetsRepository smartSetCache;

    public CategoryItemsMapper(int categoryId, SmartSetsRepository smartSetCache, CategoryCache categoryCache) {
        Intrinsics.checkNotNullParameter(smartSetCache, "smartSetCache");
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        this.categoryId = categoryId;
        this.smartSetCache = smartSetCache;
        this.categoryCache = categoryCache;
    }

    @Override
    public final Object apply(Object obj) {
        // The value -2 selects all rows; it is the id that ListMapper puts on its all-categories
        // spinner line.
        int categoriesId = ((Number)obj).intValue();
        ArrayList arrayList = new ArrayList();
        SmartSetsRepository repository = this.smartSetCache;
        Map map = repository.getSmartSetsForCategory(this.categoryId);
        if(categoriesId != -2) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Integer id = categoriesId;
            // A single row id must be a key of the map; a missing row throws instead of giving an
            // empty list.
            List list = (List)map.get(categoriesId);
            if(list == null) {
                throw new NullPointerException("Unknown category");
            }
            linkedHashMap.put(id,list);
            map = linkedHashMap;
        }
        // For -2 the rows come from a second getSmartSetsForCategory call, in that map's key
        // order, and a row with no list in map gets a header with no items.
        Iterable intList = (categoriesId == -2) ? new LinkedList(repository.getSmartSetsForCategory(this.categoryId).keySet()) : CollectionsKt.listOf(categoriesId);
        Iterator iterator = intList.iterator();
        while(iterator.hasNext()) {
            int rowId = ((Number)iterator.next()).intValue();
            // The header's position is the list size before the header is added, so rows with two
            // entries and one entry put their headers at 0 and 3.
            int headerPosition = arrayList.size();
            String categoryName = this.categoryCache.categoryName(rowId);
            arrayList.add(new CategoryHeader(headerPosition, categoryName));
            List list2 = (List)map.get(rowId);
            if(list2 != null) {
                Iterator iterator2 = list2.iterator();
                while(iterator2.hasNext()) {
                    FileEntry fileEntry = (FileEntry)iterator2.next();
                    Object value = repository.classificationsById.get(fileEntry.minVersion);
                    // A FileEntry whose minVersion has no classification throws here, which aborts
                    // the whole list.
                    Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                    SmartSetItem smartSetItem = new SmartSetItem(headerPosition, fileEntry, new ItemInfo((names.NamedRow) value));
                    arrayList.add(smartSetItem);
                }
            }
        }
        return arrayList;
    }
}
