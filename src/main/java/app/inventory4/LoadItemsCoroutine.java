/*
 * Coroutine body that posts PickingViewModel's filtered items to mutableCount, paired with the
 * tote number from filter 401 when one is set. It has no suspension points, so invoke runs it to
 * completion in a single call.
 */
package app.inventory4;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.filter.ToteNumberFilter;
import filter.ItemFilter;
import app.itemlist.BaseItemList;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickingViewModel owner;

    public LoadItemsCoroutine(PickingViewModel inventoryHost, Continuation continuation) {
        super(2, continuation);
        this.owner = inventoryHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadItemsCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure when the coroutine is resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        PickingViewModel inventoryHost = this.owner;
        androidx.lifecycle.MutableLiveData countData = inventoryHost.mutableCount;
        BaseItemList baseItemList = inventoryHost.settings;
        // Filter 401 is looked up again for each check. The tote number stays null if the filter
        // is absent or its toteNumber is null.
        ItemFilter itemFilter = baseItemList.getItem(401);
        String str = null;
        if (itemFilter != null) {
            // The cast throws ClassCastException if filter 401 holds some other ItemFilter type.
            ToteNumberFilter toteNumberFilter = (ToteNumberFilter) baseItemList.getItem(401);
            if ((toteNumberFilter == null ? null : toteNumberFilter.toteNumber) != null) {
                ToteNumberFilter toteNumberFilter2 = (ToteNumberFilter) baseItemList.getItem(401);
                if (toteNumberFilter2 != null) {
                    str = toteNumberFilter2.toteNumber;
                }
            }
        }
        List list = baseItemList.items;
        Intrinsics.checkNotNullExpressionValue(list, "getFiltered(...)");
        // LiveData requires setValue to run on the main thread, and it notifies active observers
        // before returning.
        countData.setValue(new ItemGroup(str, list));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create, runs it with Unit, and returns Unit.
        LoadItemsCoroutine coroutine = (LoadItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
