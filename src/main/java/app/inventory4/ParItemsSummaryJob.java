/*
 * Coroutine body that works out a par-item cost summary for one order and posts it to the view
 * model. It first collects the ids of repository items that have a positive unit count, then walks
 * the order's items. For each order item in that set, it records the id and adds cost times
 * quantity to a running total. Counts, percentage, total and localized labels are then packed into
 * one SingleItemInfo.
 */
package app.inventory4;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.entity.PricebookItemEntity;
import app.money.NumberTexts;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ParItemsSummaryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParItemsViewModel viewModel;
    public final OrderEntity request;

    public ParItemsSummaryJob(ParItemsViewModel viewModel, OrderEntity request, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh job bound to the new continuation, carrying over the same view model and
        // order.
        return new ParItemsSummaryJob(viewModel, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Par set: the id of each repository item whose countUnits for its own unit size is above
        // zero; the set drops duplicate ids.
        Set set = new LinkedHashSet();
        for (PricebookItemEntity item : (List<PricebookItemEntity>) viewModel.repository.itemRepository.items) {
            if (viewModel.repository.analyticsHolder.countUnits(item.getUnitSize(), item.itemId) > 0) {
                set.add(new Long(item.itemId));
            }
        }
        // Selected ids are the order items found in the par set, so items outside it add neither
        // to the count nor to the total.
        Set selectedSet = new LinkedHashSet();
        long total = 0L;
        // An order with null items leaves the selected set empty and the total at 0.
        if (request.items != null) {
            for (OrderItem orderItem : (Iterable<OrderItem>) request.items) {
                if (set.contains(new Long(orderItem.itemId))) {
                    selectedSet.add(new Long(orderItem.itemId));
                    // The cast widens cost to long before multiplying. For example, cost 250 and
                    // quantity 3 add 750. An id repeated in the order adds to the total each time
                    // but counts once in the set.
                    total += (long) orderItem.cost * orderItem.quantity;
                }
            }
        }
        androidx.lifecycle.MutableLiveData liveData = viewModel.summary;
        // The same string resource is fetched twice, once as name and once as title.
        String name = TivaApp.instance.getString(R.string.lbl_par_items_total_cost);
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        // Ordered par items as a share of all par items; an empty par set passes zero as the
        // second argument.
        int pct = NumberTexts.percentOf(selectedSet.size(), set.size());
        int allItemsCount = set.size();
        int orderedItemsCount = selectedSet.size();
        String title = TivaApp.instance.getString(R.string.lbl_par_items_total_cost);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String allItemsSubtitle = TivaApp.instance.getString(R.string.lbl_all_par_items);
        Intrinsics.checkNotNullExpressionValue(allItemsSubtitle, "getString(...)");
        String orderedItemsSubtitle = TivaApp.instance.getString(R.string.lbl_ordered_par_items);
        Intrinsics.checkNotNullExpressionValue(orderedItemsSubtitle, "getString(...)");
        String missedItemsSubtitle = TivaApp.instance.getString(R.string.lbl_all_missed_par_items);
        Intrinsics.checkNotNullExpressionValue(missedItemsSubtitle, "getString(...)");

        // postValue lets this run off the main thread; observers get only the latest summary if
        // several arrive before delivery.
        liveData.postValue(new SingleItemInfo(name, pct, total, allItemsCount, orderedItemsCount, title,
                allItemsSubtitle, orderedItemsSubtitle, missedItemsSubtitle));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The body never suspends, so the whole summary is built and posted within this call, and
        // Unit is returned.
        ParItemsSummaryJob job = (ParItemsSummaryJob) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
