/*
 * Builds one of three grouped data sets in load, picked by the kind passed to the constructor and
 * read through the shared EntityHolder. Kind 0 groups the invoices of the selected location by
 * issue day. Kind 1 groups the new items of the current selection by NACS category. Any other kind
 * groups price-book items with visible retail price changes by change day and pairs them with
 * current and previous prices in a RetailPriceChangesModel. Each day group is keyed by the
 * millisecond time of its parsed ISO date and sorted with an ItemComparator.
 */
package app.delivery.load;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.compose.support.ItemComparator;
import app.coroutine.EntityHolder;
import app.core2.ComponentHolder;
import app.entity.ItemDetails;
import app.entity.PricebookItemEntity;
import app.entity.RetailPriceChangeItemEntity;
import app.cache.RetailPriceRepository;
import app.device.AppUtils;
import app.factory.ObjectLocator;
import app.inventory4.RetailPriceChangesModel;
import app.invoice.Invoice;
import app.menu.DateFormats;
import app.newitem.NewItemEntity;
import app.view.finder.UiHelpers;

import androidx.collection.LongSparseArray;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DataBuilderTask extends UiHelpers {
    /**
     * Selects the branch of load. 0 and 1 have their own cases, and every other value takes the
     * retail price change branch.
     */
    public final int kind;
    public final EntityHolder entityHolder;

    public DataBuilderTask(int i) {
        super();
        this.kind = i;
        // All three branches fetch the same EntityHolder. Kind 0 takes the default branch here.
        switch (i) {
            case 1:
                Object obj = ObjectLocator.getInstance(EntityHolder.class);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                this.entityHolder = (EntityHolder) obj;
                return;
            case 2:
                Object obj2 = ObjectLocator.getInstance(EntityHolder.class);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                this.entityHolder = (EntityHolder) obj2;
                return;
            default:
                Object obj3 = ObjectLocator.getInstance(EntityHolder.class);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                this.entityHolder = (EntityHolder) obj3;
                return;
        }
    }

    @Override // app.view.finder.UiHelpers
    public final Object load(Continuation continuation) {
        switch (this.kind) {
            case 0:
                LongSparseArray itemSink = new LongSparseArray();
                EntityHolder entityHolder = this.entityHolder;
                app.cache.InvoiceRepository componentHolder = entityHolder.invoiceCache;
                ItemDetails itemDetails = entityHolder.selection.getCurrent();
                // With nothing selected the filter value is -1, so only invoices whose location id
                // equals -1 are kept.
                int i = itemDetails != null ? itemDetails.locationId : -1;
                // The invoice cache's primary list is filtered in its own order, so each day list
                // starts in cache order before it is sorted.
                ArrayList arrayList = (ArrayList) componentHolder.primary;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    Invoice invoice = (Invoice) obj;
                    if (invoice.locationId == i) {
                        arrayList2.add(obj);
                    }
                }
                // Group the matching invoices by day.
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Invoice invoice2 = (Invoice) it.next();
                    // The day key is the millisecond time of dateIssued parsed as an ISO
                    // date. Invoices with the same date text share one list, which is created the
                    // first time that key appears.
                    long time = DateFormats.parseDate(invoice2.dateIssued, DateFormats.isoDate).getTime();
                    List list = (List) itemSink.get(time);
                    if (list == null) {
                        list = new ArrayList();
                        itemSink.put(time, list);
                    }
                    list.add(invoice2);
                }
                // Keys are walked through a separate list, so each day list is sorted in place
                // after all grouping is done. ItemComparator(20) fixes the order inside a day.
                Iterator it2 = AppUtils.toLongList(itemSink).iterator();
                while (it2.hasNext()) {
                    Long key = (Long) it2.next();
                    Intrinsics.checkNotNull(key);
                    List list2 = (List) itemSink.get(key);
                    if (list2 != null) {
                        CollectionsKt.sortWith(list2, new ItemComparator(20));
                    }
                }
                // LongSparseArray keeps its keys sorted, so the days come out in ascending time
                // order.
                return itemSink;
            case 1:
                SparseArray sparseArray = new SparseArray();
                EntityHolder entityHolder2 = this.entityHolder;
                // The current selection is passed as is, and it may be null.
                Iterator it3 = entityHolder2.newItemRepository.getItems(entityHolder2.selection.getCurrent()).iterator();
                while (it3.hasNext()) {
                    NewItemEntity newItemEntity = (NewItemEntity) it3.next();
                    // The first item of a category creates its LinkedList and later ones append,
                    // so within a category items keep repository order. For categories 5, 3, 5,
                    // the result is key 3 holding the second item and key 5 holding the first and
                    // third.
                    if (sparseArray.get(newItemEntity.nacsCategoryId) == null) {
                        sparseArray.put(newItemEntity.nacsCategoryId, new LinkedList());
                    }
                    ((List) sparseArray.get(newItemEntity.nacsCategoryId)).add(newItemEntity);
                }
                return sparseArray;
            default:
                LongSparseArray itemSink2 = new LongSparseArray();
                EntityHolder entityHolder3 = this.entityHolder;
                // The visible changes are copied to a list first. A change whose itemId has no
                // price-book entry is dropped, and each kept day list holds the price-book item,
                // not the change.
                for (RetailPriceChangeItemEntity retailPriceChangeItemEntity : (List<RetailPriceChangeItemEntity>) CollectionsKt.toList((Iterable) entityHolder3.priceChangeStore.getVisibleChanges().values())) {
                    PricebookItemEntity pricebookItem = entityHolder3.pricebook.findById(retailPriceChangeItemEntity.itemId);
                    if (pricebookItem != null) {
                        long time2 = DateFormats.parseDate(retailPriceChangeItemEntity.dateChanged, DateFormats.isoDate).getTime();
                        List list3 = (List) itemSink2.get(time2);
                        if (list3 == null) {
                            list3 = new ArrayList();
                            itemSink2.put(time2, list3);
                        }
                        list3.add(pricebookItem);
                    }
                }
                int k = itemSink2.size();
                // Each day's items are sorted with ItemComparator(21). The keyAt result is
                // discarded.
                for (int i2 = 0; i2 < k; i2++) {
                    itemSink2.keyAt(i2);
                    CollectionsKt.sortWith((List) itemSink2.valueAt(i2), new ItemComparator(21));
                }
                // itemSink3 maps item id to current price and itemSink4 maps it to previous price.
                // An item listed under several days is put again each time, so the last day
                // visited sets its entry.
                LongSparseArray itemSink3 = new LongSparseArray();
                LongSparseArray itemSink4 = new LongSparseArray();
                int k2 = itemSink2.size();
                for (int i3 = 0; i3 < k2; i3++) {
                    itemSink2.keyAt(i3);
                    Iterator it4 = ((List) itemSink2.valueAt(i3)).iterator();
                    while (it4.hasNext()) {
                        PricebookItemEntity pricebookItemEntity = (PricebookItemEntity) it4.next();
                        long j = pricebookItemEntity.itemId;
                        RetailPriceRepository retailPriceRepository = entityHolder3.retailPrices;
                        Integer num = new Integer(retailPriceRepository.getCurrentPrice(pricebookItemEntity));
                        itemSink3.put(j, num);
                        itemSink4.put(pricebookItemEntity.itemId, new Integer(retailPriceRepository.getPreviousPrice(pricebookItemEntity)));
                    }
                }
                // The model gets the day groups, both price maps, and whether the
                // EnableRetailPrice setting is on.
                return new RetailPriceChangesModel(itemSink2, itemSink3, itemSink4, entityHolder3.settings.isEnabled("EnableRetailPrice"));
        }
    }
}
