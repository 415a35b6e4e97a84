/*
 * Groups an order's items by return reason code and turns each group into a legend entry with its
 * share of all items. It sorts the entries, keeps the first seven with colors from a resource
 * array, and folds the rest into the seventh. It then posts the result to mutableOrders. Items
 * with no code are skipped but still count in the percentage base, so the shares can add up to
 * less than the whole.
 */
package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.res.TypedArray;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.adapters.CountLegendItem;
import app.money.NumberTexts;
import app.db.helpers.AppUtils;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.cache.SortedIntQueue;
import kotlin.jvm.internal.Intrinsics;
import app.sort.SortComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ReturnReasonsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderEntity orders;
    public final OrdersViewModel viewModel;

    public ReturnReasonsTask(OrderEntity orders, OrdersViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.orders = orders;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReturnReasonsTask(this.orders, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // LinkedHashMap keeps the codes in first-seen order. sortedWith is stable, so entries the
        // comparator ranks equal stay in that order.
        LinkedHashMap byReason = new LinkedHashMap<>();
        OrderEntity orders = this.orders;
        Iterable items = orders.items;
        Intrinsics.checkNotNullExpressionValue(items, "getOrderItems(...)");
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            OrderItem item = (OrderItem) iterator.next();
            String reasonCode = item.returnReasonCode;
            if (reasonCode == null) {
                continue;
            }
            CountLegendItem existing = (CountLegendItem) byReason.get(reasonCode);
            // A later item with a code already seen only raises its count, so each code's name is
            // looked up once.
            if (existing != null) {
                ++existing.totalAmount;
                continue;
            }
            String key = item.returnReasonCode;
            Intrinsics.checkNotNull(key);
            SortedIntQueue reasons = this.viewModel.repo.returnReasons;
            String code = item.returnReasonCode;
            Intrinsics.checkNotNull(code);
            String name = reasons.getNameByCode(code);
            // A new entry starts at count 1 for this item. Its color 0 is replaced in the merge
            // loop below for every entry that is kept.
            byReason.put(key, new CountLegendItem(1, name, 0, 5));
        }

        ArrayList legendItems = new ArrayList<>(byReason.size());
        for (Map.Entry entry : (Set<Map.Entry>) byReason.entrySet()) {
            Object entryValue = entry.getValue();
            Intrinsics.checkNotNull(entryValue);
            CountLegendItem legend = (CountLegendItem) entryValue;
            // Example: 10 items, 4 with code A, 2 with code B and 4 with no code give percentOf(4,
            // 10) and percentOf(2, 10).
            legend.percentValue = NumberTexts.percentOf(legend.totalAmount, orders.items.size());
            legendItems.add(legend);
        }

        Iterable sorted = CollectionsKt.sortedWith(legendItems, new SortComparator(5));
        ArrayList merged = new ArrayList<>();
        int index = 0;
        for (Object element : sorted) {
            int nextIndex = index + 1;
            // Throws if the running index wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CountLegendItem legend = (CountLegendItem) element;
            // Positions 0 to 6 each take the color at that index of return_reasons_items_color.
            // The index is clamped to the array's last entry, and theme_primary is used if that
            // slot holds no resource.
            if (index < 7) {
                this.viewModel.getClass();
                TypedArray colors = TivaApp.instance.getResources().obtainTypedArray(R.array.return_reasons_items_color);
                Intrinsics.checkNotNullExpressionValue(colors, "obtainTypedArray(...)");
                legend.colorRes = colors.getResourceId(AppUtils.clampInt(index, 0, colors.length() - 1), R.color.theme_primary);
                // The TypedArray is obtained and recycled once for each kept entry, so it is never
                // used after recycle.
                colors.recycle();
                merged.add(legend);
            } else {
                // reasons beyond the first seven are folded into the last kept entry
                CountLegendItem last = (CountLegendItem) CollectionsKt.last(merged);
                // From the eighth entry on, each one is added into the seventh, which is renamed
                // as other reasons and shown in gray. With eight or more codes the output holds
                // seven entries at most. merged always has seven items by this point, so last
                // never fails.
                last.percentValue += legend.percentValue;
                last.totalAmount += legend.totalAmount;
                last.colorRes = R.color.dashboard_gray;
                String otherName = TivaApp.instance.getString(R.string.lbl_other_return_reasons);
                Intrinsics.checkNotNullExpressionValue(otherName, "getString(...)");
                last.itemName = otherName;
            }
            index = nextIndex;
        }

        // Posted from the task's thread; observers get it on the main thread.
        this.viewModel.mutableOrders.postValue(merged);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReturnReasonsTask task = (ReturnReasonsTask) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
