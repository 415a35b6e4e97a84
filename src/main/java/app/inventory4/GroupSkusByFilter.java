/*
 * Coroutine body that groups an order's SKUs by hash tag and posts chart rows to
 * OrderItemsViewModel.mutableItems. It opens an empty set for every cached tag name and one for
 * the model's no-tag label. Each order line's SKU is then added to the set of every tag the item
 * carries, or to the no-tag set. Each group's size is turned into a percent of the largest group,
 * and the rows are sorted with SortComparator before posting.
 */
package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.adapters.HorizontalChartItem;
import data.hashtag.HashTagEntity;
import kotlin.jvm.internal.Intrinsics;
import app.money.NumberTexts;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.sort.SortComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class GroupSkusByFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderItemsViewModel viewModel;
    public final OrderEntity order;

    public GroupSkusByFilter(OrderItemsViewModel viewModel, OrderEntity order, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.order = order;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupSkusByFilter(this.viewModel, this.order, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Insertion order puts the tags first in cache order and the no-tag bucket last. A
        // repeated name replaces its empty set but keeps its first position.
        Map skusByTag = new LinkedHashMap<>();
        OrderItemsViewModel viewModel = this.viewModel;
        Iterator it = viewModel.repository.hashTagCache.getHashTags().iterator();
        while (it.hasNext()) {
            skusByTag.put(((HashTagEntity) it.next()).tagName, new LinkedHashSet<>());
        }
        // If a tag is named the same as the no-tag label, this replaces that tag's set with the
        // shared bucket.
        skusByTag.put(viewModel.noHashTagText, new LinkedHashSet<>());
        Iterable orderItems = this.order.items;
        // Unlike the critical-items summary, a null item list fails here instead of being treated
        // as empty.
        Intrinsics.checkExpressionValueIsNotNull(orderItems, "getOrderItems(...)");
        for (OrderItem orderItem : (Iterable<OrderItem>) orderItems) {
            List tags = viewModel.repository.hashTagCache.getHashTagsForItem(orderItem.itemId);
            // Untagged items go only to the no-tag bucket. Tagged ones skip it.
            if (tags.isEmpty()) {
                Set set = (Set) skusByTag.get(viewModel.noHashTagText);
                if (set != null) {
                    String sku = orderItem.sku;
                    Intrinsics.checkExpressionValueIsNotNull(sku, "getSku(...)");
                    set.add(sku);
                }
                continue;
            }
            Iterator tagIterator = tags.iterator();
            while (tagIterator.hasNext()) {
                // A tag of the item that is not among the cached tags gets no set, so the SKU is
                // not counted under it.
                Set set = (Set) skusByTag.get(((HashTagEntity) tagIterator.next()).tagName);
                if (set != null) {
                    String sku = orderItem.sku;
                    Intrinsics.checkExpressionValueIsNotNull(sku, "getSku(...)");
                    // Sets keep each SKU once per group, while an item with two tags counts in
                    // both groups.
                    set.add(sku);
                }
            }
        }
        // the largest group is the 100% reference for the chart
        Iterator valueIterator = ((Iterable) skusByTag.values()).iterator();
        // The map always holds at least the no-tag entry, so this throw is not reached.
        if (!valueIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object largest = valueIterator.next();
        if (valueIterator.hasNext()) {
            int size = ((Set) largest).size();
            do {
                Object next = valueIterator.next();
                int nextSize = ((Set) next).size();
                // A strict comparison keeps the first group met when sizes tie.
                if (size < nextSize) {
                    largest = next;
                    size = nextSize;
                }
            } while (valueIterator.hasNext());
        }
        int maxSize = ((Set) largest).size();
        Collection chartItems = new ArrayList<>(skusByTag.size());
        for (Map.Entry entry : (Set<Map.Entry>) skusByTag.entrySet()) {
            String key = (String) entry.getKey();
            int count = ((Set) entry.getValue()).size();
            // Example: group sizes 4, 2 and 0 give maxSize 4, so the rows get percentOf(4, 4),
            // percentOf(2, 4) and percentOf(0, 4).
            int percent = NumberTexts.percentOf(((Set) entry.getValue()).size(), maxSize);
            Intrinsics.checkParameterIsNotNull(key, "title");
            HorizontalChartItem chartItem = new HorizontalChartItem();
            chartItem.percentValue = percent;
            chartItem.title = key;
            chartItem.count = count;
            chartItems.add(chartItem);
        }
        List sorted = CollectionsKt.sortedWith(chartItems, new SortComparator(11));
        viewModel.mutableItems.postValue(sorted);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupSkusByFilter lambda = (GroupSkusByFilter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
