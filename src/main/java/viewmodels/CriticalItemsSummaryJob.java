package viewmodels;

import app.inventory4.CriticalItemsSummary;
import app.inventory4.ParItemsViewModel;
import app.order3.OrderEntity;

import kotlin.coroutines.Continuation;

/**
 * CriticalItemsSummary under the name the single-item graph screen launches it by: the critical
 * items the order covers and their cost, posted to the view model's summary.
 */
public final class CriticalItemsSummaryJob extends CriticalItemsSummary {
    public CriticalItemsSummaryJob(ParItemsViewModel viewModel, OrderEntity order, Continuation continuation) {
        super(viewModel, order, continuation);
    }
}
