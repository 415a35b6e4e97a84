/*
 * Flow that, on each collect, wraps the downstream collector together with transform and items in
 * an am.e_2 collector, then collects upstream into that wrapper.
 */
package app.inventory4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Collection;

public final class MappingFlow implements Flow {
    public final Flow upstream;
    public final FilterType transform;
    public final Collection items;

    public MappingFlow(StateFlow sourceFlow, FilterType filterType, Collection collection) {
        this.upstream = sourceFlow;
        this.transform = filterType;
        this.items = collection;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        am.e_2 mappingCollector = new am.e_2(flowCollector, this.transform, this.items);
        Object objCollect = this.upstream.collect(mappingCollector, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends too; any other completion
        // becomes Unit, the normal result of collect.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
