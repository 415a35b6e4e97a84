/*
 * Packs several unrelated one-argument functions into one Kotlin Lambda class, with opcode
 * choosing the branch invoke runs. Opcodes 0 and 8 turn a SparseArray of ItemFilter into display
 * rows, headed by HeaderItem. Opcodes 1 and 2 count the InventoryData elements in a list. Opcode 3
 * maps a delivery overview to a SyncState, and opcodes 6 and 7 split ItemSettings lists by
 * isActive. Callers share the static instances, and each input is cast to the type its branch
 * expects.
 */
package app.inventory4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.SparseArray;
import app.adapters.ActiveFilterItem;
import app.adapters.HeaderItem;
import app.adapters.InventoryData;
import app.data.entity.DeliveryOverviewEntity;
import app.entity.ItemSettings;
import app.filter.AvailableQuantityFilter;
import app.filter.ExcludeListedFilter;
import filter.ItemFilter;
import app.sort.SortComparator;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import model.StatusCodes;
import kotlin.collections.CollectionsKt;

public final class ItemFilterFunction extends Lambda implements Function1 {

    /**
     * Shared stateless instances; each is a Function1 that callers pass where a Kotlin lambda is
     * expected.
     */
    public static final ItemFilterFunction SPARSE_ARRAY_TO_LIST = new ItemFilterFunction(1, 0);
    public static final ItemFilterFunction COUNT_COUPON_ITEMS = new ItemFilterFunction(1, 1);
    public static final ItemFilterFunction COUNT_PROMO_ITEMS = new ItemFilterFunction(1, 2);
    public static final ItemFilterFunction ORDER_ITEM_STATUS = new ItemFilterFunction(1, 3);
    public static final ItemFilterFunction FILTER_NOT_DISCOUNTED = new ItemFilterFunction(1, 6);
    public static final ItemFilterFunction FILTER_DISCOUNTED = new ItemFilterFunction(1, 7);
    public static final ItemFilterFunction SPARSE_ARRAY_WITH_FILTER = new ItemFilterFunction(1, 8);

    // selects which function invoke() runs
    public final int opcode;

    @Override
    public final Object invoke(Object input) {
        // HeaderItem.INSTANCE is one shared object, placed at index 0 of a non-empty filter list.
        HeaderItem header = HeaderItem.INSTANCE;
        List tempList;
        switch (opcode) {
            case 0: {
                SparseArray filters = (SparseArray) input;
                tempList = new ArrayList();
                Intrinsics.checkNotNull(filters);

                // Iterates by index over the SparseArray, which keeps its keys ascending, so rows
                // follow filter key order; keyAt's result is not used.
                for (int i = 0, size = filters.size(); i < size; ++i) {
                    filters.keyAt(i);

                    ItemFilter filter = (ItemFilter) filters.valueAt(i);
                    if (!filter.isEnabled()) {
                        tempList.add(new ActiveFilterItem(filter));
                    }
                }

                // The header is added only when at least one filter qualifies, so no qualifying
                // filters gives an empty list rather than a lone header.
                if (!tempList.isEmpty()) {
                    tempList.add(0, header);
                }

                return tempList;
            }
            case 1: {
                Iterable items = (List) input;
                tempList = new ArrayList();
                for (Object element : items) {
                    // Only InventoryData elements count; for example, a header followed by three
                    // InventoryData rows yields 3, returned boxed as an Integer.
                    if (element instanceof InventoryData) {
                        tempList.add(element);
                    }
                }
                return tempList.size();
            }
            case 2: {
                Iterable items = (List) input;
                tempList = new ArrayList();
                for (Object element : items) {
                    if (element instanceof InventoryData) {
                        tempList.add(element);
                    }
                }
                return tempList.size();
            }
            case 3: {
                DeliveryOverviewEntity deliveryOverview = (DeliveryOverviewEntity) input;

                if (deliveryOverview == null) {
                    return SyncState.NotSynced;
                }
                // A null overview gives NotSynced, an empty-string status code gives Unavailable,
                // and any other code, null included, gives Present.
                return Intrinsics.areEqual(deliveryOverview.deliveryStatusCode, "") ? SyncState.Unavailable : SyncState.Present;
            }
            // Opcode 6 keeps pre-booked items that are not released (isActive is is_released) and
            // 7 keeps released ones. Every element must be an ItemSettings, or the cast throws
            // ClassCastException.
            case 6: {
                Iterable items = (List) input;
                tempList = new ArrayList();
                for (Object element : items) {
                    if (!((ItemSettings) element).isActive) {
                        tempList.add(element);
                    }
                }
                return tempList;
            }
            case 7: {
                Iterable items = (List) input;
                tempList = new ArrayList();
                for (Object element : items) {
                    if (((ItemSettings) element).isActive) {
                        tempList.add(element);
                    }
                }
                return tempList;
            }
            // Reached by opcode 8 and by any opcode without its own case, such as 4 or 5.
            default: {
                SparseArray filters = (SparseArray) input;
                tempList = new ArrayList();
                Intrinsics.checkNotNull(filters);

                for (int i = 0, size = filters.size(); i < size; ++i) {
                    filters.keyAt(i);

                    ItemFilter filter = (ItemFilter) filters.valueAt(i);
                    // Same test as opcode 0, and additionally drops AvailableQuantityFilter and
                    // ExcludeListedFilter entries.
                    if (!filter.isEnabled() && !(filter instanceof AvailableQuantityFilter) && !(filter instanceof ExcludeListedFilter)) {
                        tempList.add(new ActiveFilterItem(filter));
                    }
                }

                // Sorting happens before the header is inserted, so the header stays first
                // whatever SortComparator(2) orders.
                ArrayList sortedList = (ArrayList) CollectionsKt.toMutableList((Iterable) CollectionsKt.sortedWith(tempList, new SortComparator(2)));
                if (!sortedList.isEmpty()) {
                    sortedList.add(0, header);
                }

                return sortedList;
            }
        }
    }

    /**
     * arity is the Lambda's parameter count, 1 for every shared instance here.
     */
    public ItemFilterFunction(int arity, int opcode) {
        super(arity);
        this.opcode = opcode;
    }
}
