package app.inventory4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Collection;

public final class MappingFlow implements am.g_2 {
    public final am.g_2 upstream;
    public final FilterType transform;
    public final Collection items;

    public MappingFlow(am.d0_2 sourceFlow, FilterType filterType, Collection collection) {
        this.upstream = sourceFlow;
        this.transform = filterType;
        this.items = collection;
    }

    @Override
    public Object c(am.h_2 flowCollector, Continuation continuation) {
        // Each upstream value passes through a collector built from the transform and the items.
        am.e_2 mappingCollector = new am.e_2(flowCollector, this.transform, this.items);
        Object objCollect = this.upstream.c(mappingCollector, continuation);
        // The suspension marker is returned as is, so the caller suspends. Any other result
        // completes with unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
