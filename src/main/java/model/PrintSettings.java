package model;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;



public final class PrintSettings {
    /**
     * Holds an empty list until something is emitted.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow stateHolder;
    /** stateHolder under the name the price book screen observes the orders to submit by. */
    public final StateFlow ordersToSubmit;
    public PrintFormat format;

    public PrintSettings() {
        MutableStateFlow flow = stateFlow;
        // Read-only view of stateFlow, for callers that must not emit.
        this.stateHolder = FlowKt.asStateFlow(flow);
        this.ordersToSubmit = this.stateHolder;
        this.format = PrintFormat.SIMPLE;
    }

    /** A read-only view of stateFlow, as stateHolder, under the name the item details screen observes it by (OrderItemViewModel.syncTimestamps). */
    public final StateFlow flow = FlowKt.asStateFlow(stateFlow);

    /** stateFlow (the orders to submit), under the name the order screen's close publishes its order by. */
    public final MutableStateFlow items = stateFlow;
}
