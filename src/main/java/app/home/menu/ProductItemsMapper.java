/*
 * Converts flyer attachments into list rows in one of two modes set at construction. Mode 0 emits
 * one FlyerItem per attachment in input order. Any other mode groups the attachments by type and,
 * for each type in the order of the repository's flyer categories, emits a FlyerTypeHeader
 * followed by that type's FlyerItems. Each FlyerItem carries the size of the attachment's set in
 * FlyerRepository.itemSetsById, or 0 when there is none, and its category name, or null when
 * categoryId is -1.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseArray;
import app.cache.FlyerRepository;
import app.coroutine.EntityHolder;
import usecase.BadgeUtils;
import flyer.FlyerAttachment;
import flyer.FlyerType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProductItemsMapper extends BadgeUtils {
    public final int mode;
    public final EntityHolder entityHolder;

    /**
     * Both branches store entityHolder the same way after a null check.
     */
    public ProductItemsMapper(int mode, EntityHolder entityHolder) {

        this.mode = mode;
        switch (this.mode){
            case 1:
                Intrinsics.checkNotNullParameter(entityHolder, "entityHolder");
                this.entityHolder = entityHolder;
                break;
            default:
                Intrinsics.checkNotNullParameter(entityHolder, "entityHolder");
                this.entityHolder = entityHolder;
                break;
        }
    }

    @Override
    public final Object map(Object obj) {
        if (mode == 0){
            ArrayList<Object> arrayList = null;
            List<FlyerAttachment> list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "input");
            arrayList = new ArrayList<Object>();
            for (FlyerAttachment flyerType : list) {
                FlyerAttachment flyerType1 = flyerType;
                EntityHolder entityHolder = this.entityHolder;
                FlyerRepository flyerRepository = entityHolder.flyers;
                int count = flyerType1.id;
                Set set = (Set) flyerRepository.itemSetsById.get(count);
                int size = set != null ? set.size() : 0;
                int pageCount = flyerType1.categoryId;
                // Every row gets section position 0, since this mode produces no headers.
                arrayList.add(new FlyerItem(0, flyerType1, size, pageCount != -1 ? entityHolder.categories.getName(pageCount) : null));
            }
            return arrayList;
        } else {
            List<FlyerAttachment> list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "input");
            // Buckets the input by flyer type and keeps input order within each bucket.
            SparseArray sparseArray = new SparseArray();
            for (FlyerAttachment flyerItem : list) {
                int flyerId = flyerItem.type;
                List list2 = (List) sparseArray.get(flyerId);
                if (list2 == null) {
                    list2 = new ArrayList();
                    sparseArray.put(flyerId, list2);
                }
                list2.add(flyerItem);
            }
            ArrayList arrayList = new ArrayList();
            EntityHolder entityHolder = this.entityHolder;
            // Output order follows the repository's category list, not the input. Types with no
            // attachments are skipped, and attachments whose type is absent from that list never
            // reach the output.
            Iterator it = entityHolder.flyers.categories.iterator();
            while (it.hasNext()) {
                int result = ((FlyerType) it.next()).id;
                List list3 = (List) sparseArray.get(result);
                if (list3 == null) {
                    continue;
                }
                // The header's index is the section start for it and its items. For example, a
                // first type with 2 attachments puts its header at 0 and its items at 1 and 2, so
                // the next header lands at 3.
                int size = arrayList.size();
                FlyerRepository flyerRepository = entityHolder.flyers;
                String typeName = flyerRepository.getCategoryName(result);
                int size2 = list3.size();
                arrayList.add(new FlyerTypeHeader(size, size2, typeName));
                for (Iterator it2 = list3.iterator(); it2.hasNext(); ) {
                    FlyerAttachment flyerItem2 = (FlyerAttachment) it2.next();
                    int count2 = flyerItem2.id;
                    Set set2 = (Set) flyerRepository.itemSetsById.get(count2);
                    int size3 = set2 != null ? set2.size() : 0;
                    int pageCount2 = flyerItem2.categoryId;
                    arrayList.add(new FlyerItem(size, flyerItem2, size3, pageCount2 != -1 ? entityHolder.categories.getName(pageCount2) : null));
                }
            }
            return arrayList;
        }
    }

    @Override
    public final Object apply(Object input) {
        return map(input);
    }
}
