/*
 * Coroutine body that builds the critical-items summary for one order and posts it to
 * ParItemsViewModel.summary. It counts the ids the repository marks as critical, and walks the
 * order's lines, keeping the distinct critical item ids ordered and summing quantity times cost
 * over those lines. The counts, a percent of ordered against all critical items, and localized
 * labels go into one SingleItemInfo. invoke builds a fresh copy through create and runs
 * invokeSuspend at once with Unit.
 */
package app.inventory4;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import kotlin.jvm.internal.Intrinsics;
import app.money.NumberTexts;
import app.order3.OrderEntity;
import app.order3.OrderItem;

import java.util.LinkedHashSet;
import java.util.Set;

public class CriticalItemsSummary extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParItemsViewModel viewModel;
    public final OrderEntity order;

    public CriticalItemsSummary(ParItemsViewModel parItemsViewModel, OrderEntity orderEntity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = parItemsViewModel;
        this.order = orderEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CriticalItemsSummary(this.viewModel, this.order, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ParItemsViewModel viewModel = this.viewModel;
        Set criticalIds = (Set) viewModel.repository.criticalItems.ids;
        int criticalCount;
        // A missing id set counts as zero critical items rather than failing.
        if (criticalIds != null) {
            criticalCount = criticalIds.size();
        } else {
            criticalCount = 0;
        }
        // A set, so an item on two lines counts once. Example: item 5 on two lines (quantity 2 at
        // cost 300, quantity 1 at cost 300) gives orderedCount 1 but totalCost 900, because the
        // cost is still added for every line.
        Set orderedCritical = new LinkedHashSet<>();
        Iterable orderItems = this.order.items;
        long totalCost = 0L;
        // An order without items yields zero ordered and zero cost.
        if (orderItems != null) {
            for (OrderItem orderItem : (Iterable<OrderItem>) orderItems) {
                if (viewModel.repository.criticalItems.isCritical(orderItem.itemId)) {
                    long itemId = orderItem.itemId;
                    orderedCritical.add(itemId);
                    // Widening quantity to long before multiplying keeps the product in long
                    // arithmetic.
                    totalCost = (long) orderItem.quantity * orderItem.cost + totalCost;
                }
            }
        }
        MutableLiveData summary = viewModel.summary;
        String name = TivaApp.instance.getString(R.string.lbl_critical_items_total_cost);
        Intrinsics.checkExpressionValueIsNotNull(name, "getString(...)");
        // The ordered distinct count is measured against all critical items. For example, 3
        // ordered out of 12 critical gives percentOf(3, 12).
        int percent = NumberTexts.percentOf(orderedCritical.size(), criticalCount);
        int orderedCount = orderedCritical.size();
        String title = TivaApp.instance.getString(R.string.lbl_critical_items_total_cost);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(...)");
        String allItemsSubTitle = TivaApp.instance.getString(R.string.lbl_all_marked_as_critical);
        Intrinsics.checkExpressionValueIsNotNull(allItemsSubTitle, "getString(...)");
        String orderedItemsSubTitle = TivaApp.instance.getString(R.string.lbl_all_ordered_critical_items);
        Intrinsics.checkExpressionValueIsNotNull(orderedItemsSubTitle, "getString(...)");
        String missedItemsSubtitle = TivaApp.instance.getString(R.string.lbl_all_missed_critical_items);
        Intrinsics.checkExpressionValueIsNotNull(missedItemsSubtitle, "getString(...)");
        // postValue hands the value to the main thread, so this body may run off it.
        summary.postValue(new SingleItemInfo(name, percent, totalCost, criticalCount, orderedCount, title, allItemsSubTitle, orderedItemsSubTitle, missedItemsSubtitle));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CriticalItemsSummary lambda = (CriticalItemsSummary) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
