/*
 * One Function1 class serves as many filter-screen callbacks. caseId is fixed at construction and
 * picks the branch invoke runs. Case 0 turns a SparseArray into a read-only map, and case 1 builds
 * the tote options for an inventory. The other cases turn a user's choice into a filter change on
 * the shared presenter, in one of three ways: selectFilter with a code, setFilterOption with a new
 * filter, or replacing an item in presenter.filter.
 */
package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.util.SparseArray;
import app.filter.HasCountsFilter;
import app.filter.HashTagFilter;
import app.filter.NamedToteFilter;
import app.filter.StockLevelFilter;
import app.filter.StockStatusFilter;
import app.flow.SelectedElement;
import app.forms.SelectableTag;
import app.inventory5.InventoryEntity;
import app.itemlist.BaseItemList;
import app.order3.OrderEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ToteEventHandler extends Lambda implements Function1 {
    // Selects which of the presenter's callbacks this lambda stands for
    public final int caseId;
    public final InventoryFilterViewModel2 presenter;

    /**
     * caseId never changes after this, so each instance always runs the same branch; handlers
     * built on one presenter all act on its shared state.
     */
    public ToteEventHandler(InventoryFilterViewModel2 presenter, int caseId) {
        super(1);
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts value to its own type first, so passing the wrong type for the chosen
        // caseId fails with ClassCastException.
        switch (caseId) {
            case 0: {
                SparseArray array = (SparseArray) value;
                Intrinsics.checkNotNull(array);
                // Throws NullPointerException if the presenter is null, even though this branch
                // uses nothing else from it.
                presenter.getClass();
                Map map = new LinkedHashMap();
                // SparseArray indexes run in ascending key order, so keys 3 and 1 come out as 1
                // then 3, and the LinkedHashMap keeps that order.
                for (int i = 0; i < array.size(); i++) {
                    Integer key = array.keyAt(i);
                    Object valueAt = array.valueAt(i);
                    // A null value fails this check and throws, so the map never holds null
                    // values.
                    Intrinsics.checkNotNullExpressionValue(valueAt, "valueAt(...)");
                    map.put(key, valueAt);
                }
                // The map is handed back read-only; an empty array gives an empty map.
                return okhttp3.internal.Util.toImmutableMap(map);
            }
            case 1: {
                InventoryEntity inventory = (InventoryEntity) value;
                Intrinsics.checkNotNullParameter(inventory, "it");
                ArrayList list = new ArrayList();
                // A finalized inventory yields an empty list; otherwise toteOptions come first,
                // then one entry per tote number in its original order.
                if (!inventory.isFinalized()) {
                    list.addAll(presenter.toteOptions);
                    Iterable<String> toteNumbers = inventory.inventoryToteNumbers;
                    Intrinsics.checkNotNullExpressionValue(toteNumbers, "getInventoryToteNumbers(...)");

                    int size = 0;
					for (String it : toteNumbers) {
						// index only guards against the count wrapping past Integer.MAX_VALUE,
						// which would throw.
						int index = size;
						size++;

						if (index < 0) {
							CollectionsKt.throwIndexOverflow();
							throw null;
						}

						// Tote numbers from the inventory get a null nameRes and carry only the
						// number text.
						list.add(new ToteNumber(null, it));
					}
                }
                // A fresh list on each call, so callers can change it without touching
                // toteOptions.
                return list;
            }
            case 2: {
                // Any Number is read as a long, so an Integer 2 also meets the check below.
                long longValue = ((Number) value).longValue();
                InventoryFilterViewModel2 presenter = this.presenter;
                // Value 2 selects filter code 400 instead of a stock level filter; any other
                // value, for example 5, becomes StockLevelFilter(5).
                if (longValue == 2) {
                    presenter.selectFilter(400);
                } else {
                    presenter.setFilterOption(new StockLevelFilter(longValue));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3, 6 and 10 behave the same: the element id goes to onToteSelected.
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                presenter.onToteSelected(element.id);
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4, 7 and 11 behave the same: the element id goes to onCategorySelected.
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                presenter.onCategorySelected(element.id);
                return Unit.INSTANCE;
            }
            case 5: {
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                InventoryFilterViewModel2 presenter = this.presenter;
                int id = element.id;
                // Id -2 selects filter code 206. Any other id, for example 7, becomes a
                // HashTagFilter over the one-element set {7}, which is passed to replaceItem.
                if (id == -2) {
                    presenter.selectFilter(206);
                } else {
                    presenter.getClass();
                    // singleton gives an immutable one-element set.
                    Set set = Collections.singleton(id);
                    Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
                    HashTagFilter filter = new HashTagFilter(set);
                    BaseItemList itemList = presenter.filter;
                    // With no filter list yet, the tag choice is dropped without error.
                    if (itemList != null) {
                        itemList.replaceItem(filter);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                presenter.onToteSelected(element.id);
                return Unit.INSTANCE;
            }
            case 7: {
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                presenter.onCategorySelected(element.id);
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                // Only the first tag is read; an empty list makes first throw
                // NoSuchElementException.
                int selectionId = ((SelectableTag) CollectionsKt.first(list)).selectionId;
                InventoryFilterViewModel2 presenter = this.presenter;
                // Selection 0 hands the filter list and code 207 to N, and is skipped when filter
                // is null.
                if (selectionId == 0) {
                    BaseItemList itemList = presenter.filter;
                    if (itemList != null) {
                        com.bumptech.glide.c_2.N(itemList, 207);
                    }
                } else {
                    // The flag is true only for selection 1, so 1 gives HasCountsFilter(true) and
                    // any other nonzero id, for example 2, gives HasCountsFilter(false).
                    boolean flag = ((SelectableTag) CollectionsKt.first(list)).selectionId == 1;
                    presenter.setFilterOption(new HasCountsFilter(flag));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                int selectionId = ((SelectableTag) CollectionsKt.first(list)).selectionId;
                InventoryFilterViewModel2 presenter = this.presenter;
                // Selection 0 hands the filter list and code 303 to N, and is skipped when filter
                // is null.
                if (selectionId == 0) {
                    BaseItemList itemList = presenter.filter;
                    if (itemList != null) {
                        com.bumptech.glide.c_2.N(itemList, 303);
                    }
                } else {
                    // Any other selection id goes straight into the filter, for example 2 gives
                    // StockStatusFilter(2).
                    int stockStatus = ((SelectableTag) CollectionsKt.first(list)).selectionId;
                    presenter.setFilterOption(new StockStatusFilter(stockStatus));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                presenter.onToteSelected(element.id);
                return Unit.INSTANCE;
            }
            case 11: {
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                presenter.onCategorySelected(element.id);
                return Unit.INSTANCE;
            }
            case 12: {
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                // Same logic as case 5: -2 selects code 206, otherwise a one-id HashTagFilter
                // replaces an item in the filter list.
                InventoryFilterViewModel2 presenter = this.presenter;
                int id = element.id;
                if (id == -2) {
                    presenter.selectFilter(206);
                } else {
                    presenter.getClass();
                    Set set = Collections.singleton(id);
                    Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
                    HashTagFilter filter = new HashTagFilter(set);
                    BaseItemList itemList = presenter.filter;
                    if (itemList != null) {
                        itemList.replaceItem(filter);
                    }
                }
                return Unit.INSTANCE;
            }
            // Runs for caseId 13 and for any value not listed above, including negatives.
            default: {
                SelectedElement element = (SelectedElement) value;
                Intrinsics.checkNotNullParameter(element, "it");
                InventoryFilterViewModel2 presenter = this.presenter;
                presenter.getClass();
                // Id -1 selects filter code 500 instead of naming a tote.
                if (element.id == -1) {
                    presenter.selectFilter(500);
                } else {
                    // The order is read at selection time, so the filter pairs the tote name with
                    // whatever order the presenter holds then.
                    OrderEntity order = presenter.getOrder();
                    String name = element.name;
                    presenter.setFilterOption(new NamedToteFilter(name, order));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
