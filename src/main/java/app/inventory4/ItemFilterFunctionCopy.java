// Cases moved out of ItemFilterFunction unchanged: nothing reads COUNT_LOYALTY_ITEMS or
// COUNT_LOYALTY_ITEMS_ALT (opcodes 4 and 5, moved here with them). This file stays pending.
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

/**
 * The Function1 whose behaviour in invoke is chosen by opcode. Opcodes 4 and 5 do the same thing:
 * they count the LoyaltyItem elements of a List input and return that count boxed as an Integer.
 */
public final class ItemFilterFunctionCopy extends Lambda implements Function1 {
    /**
     * Both constants have arity 1 and differ only in opcode; they are ItemFilterFunction
     * instances, not instances of this class.
     */
    public static final ItemFilterFunction COUNT_LOYALTY_ITEMS = new ItemFilterFunction(1, 4);
    public static final ItemFilterFunction COUNT_LOYALTY_ITEMS_ALT = new ItemFilterFunction(1, 5);

    // selects which function invoke() runs
    public final int opcode;

    public final Object invoke(Object input) {
        HeaderItem header = HeaderItem.INSTANCE;
        List tempList;
        // Any opcode other than 4 or 5 falls through to the IllegalStateException after the
        // switch.
        switch (opcode) {
            case 4: {
                // The input must be a List, or the cast throws ClassCastException. Null elements
                // are not counted, and an empty list gives 0. For example, LoyaltyItem, other,
                // LoyaltyItem gives 2.
                Iterable items = (List) input;
                tempList = new ArrayList();
                for (Object element : items) {
                    if (element instanceof LoyaltyItem) {
                        tempList.add(element);
                    }
                }
                return tempList.size();
            }
            case 5: {
                Iterable items = (List) input;
                tempList = new ArrayList();
                for (Object element : items) {
                    if (element instanceof LoyaltyItem) {
                        tempList.add(element);
                    }
                }
                return tempList.size();
            }
        }
        throw new IllegalStateException();
    }

    /**
     * arity is passed to Lambda; opcode is set once and fixed for the instance.
     */
    public ItemFilterFunctionCopy(int arity, int opcode) {
        super(arity);
        this.opcode = opcode;
    }
}
