/*
 * Holds three unrelated mappings chosen by the kind given to the constructor. Kind 0 decides which
 * PriceSource supplies an item's retail price. Kind 1 flattens invoices grouped by a long id into
 * header and invoice rows. Any other kind turns an UpdateState into a RetailPriceEditState with
 * its GpAvailability. apply casts its input to the type the selected branch expects, so an input
 * of another type throws a ClassCastException.
 */
package app.home.menu;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.cache.RetailPriceRepository;
import app.device.AppUtils;
import app.entity.PricebookItemEntity;
import app.inventory4.HeaderItem;
import app.inventory4.InvoiceItem;
import app.invoice.Invoice;
import app.retail.entity.ItemRetailPriceEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemMapper extends usecase.BadgeUtils {
    public final int kind;

    public ItemMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:{
                RetailPriceSelectionModel model = (RetailPriceSelectionModel)obj;
                Intrinsics.checkNotNullParameter(model, "input");
                RetailPriceRepository repository = model.retailPriceCache;
                PricebookItemEntity item = model.pricebookItem;
                ItemRetailPriceEntity retailPrice = repository.getItemPrice(item);
                // An active item price gives ITEM_GP and an inactive one gives ITEM_RP. With no
                // item price the fallbacks are tried in order: category rounding gives
                // CATEGORY_GP, then a nonzero srp gives SRP, and otherwise the result is
                // NOT_DEFINED.
                return (retailPrice == null || !retailPrice.active) ? (retailPrice != null && !retailPrice.active) ? PriceSource.ITEM_RP : repository.getCategoryRounding(item) != null ? PriceSource.CATEGORY_GP : item.srp != 0 ? PriceSource.SRP : PriceSource.NOT_DEFINED : PriceSource.ITEM_GP;
            }
            case 1:{
                androidx.collection.LongSparseArray sink = (androidx.collection.LongSparseArray)obj;
                Intrinsics.checkNotNullParameter(sink, "input");
                ArrayList arrayList = new ArrayList();
                ArrayList ids = AppUtils.toLongList(sink);
                // Group ids are visited from highest to lowest.
                Collections.sort(ids, Collections.reverseOrder());
                Iterator iterator = ids.iterator();
                int i = 0;
                while(iterator.hasNext()) {
                    Object obj2 = iterator.next();
                    int n = i + 1;
                    // The index only goes negative after int overflow, and in that case the Kotlin
                    // helper throws.
                    if(i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Long id = (Long)obj2;
                    Intrinsics.checkNotNull(id);
                    Collection collection = (Collection)sink.get(id);
                    // An id with a missing or empty list produces no header.
                    if(collection != null && !collection.isEmpty()) {
                        int headerPosition = arrayList.size();
                        arrayList.add(new HeaderItem(headerPosition, id));
                        List list = (List)sink.get(id);
                        if(list != null) {
                            Iterator iterator2 = list.iterator();
                            int i2 = 0;
                            while(iterator2.hasNext()) {
                                Object obj3 = iterator2.next();
                                int n2 = i2 + 1;
                                if(i2 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Invoice invoice = (Invoice)obj3;
                                // The flag is true only for the last invoice of a group whose id
                                // is not the last in the sorted list. Because i also counts
                                // skipped ids, the test is against the last id overall, not the
                                // last group shown.
                                arrayList.add(new InvoiceItem(invoice, headerPosition, i2 == list.size() - 1 && i != ids.size() - 1));
                                i2 = n2;
                            }
                        }
                    }
                    i = n;
                }
                return arrayList;
            }
            default:{
                UpdateState state = (UpdateState)obj;
                Intrinsics.checkNotNullParameter(state, "input");
                Integer gp = state.gp;
                Integer srp = state.srp;
                int itemRetailPrice = state.itemRetailPrice;
                int itemGp = state.itemGp;
                // The branches are tried in order. A gp with srp above zero gives
                // GP_AVAILABLE_WITH_SRP. No gp but srp above zero gives ONLY_SRP_AVAILABLE. A gp
                // with srp null or zero gives GP_AVAILABLE_WITHOUT_SRP. Anything else, such as gp
                // null with srp 0 or a negative srp, gives GP_SRP_NOT_DEFINED, where item values
                // of zero become null.
                return (gp != null && srp != null && srp > 0) ? new RetailPriceEditState(srp, gp, Integer.valueOf(itemGp), Integer.valueOf(itemRetailPrice), GpAvailability.GP_AVAILABLE_WITH_SRP) : (gp == null && srp != null && srp > 0) ? new RetailPriceEditState(srp, null, Integer.valueOf(itemGp), Integer.valueOf(itemRetailPrice), GpAvailability.ONLY_SRP_AVAILABLE, 2) : (gp != null && (srp == null || srp == 0)) ? new RetailPriceEditState(null, gp, Integer.valueOf(itemGp), Integer.valueOf(itemRetailPrice), GpAvailability.GP_AVAILABLE_WITHOUT_SRP, 1) : new RetailPriceEditState(null, null, (itemGp == 0) ? null : Integer.valueOf(itemGp), (itemRetailPrice == 0) ? null : Integer.valueOf(itemRetailPrice), GpAvailability.GP_SRP_NOT_DEFINED, 3);
            }
        }
    }
}
