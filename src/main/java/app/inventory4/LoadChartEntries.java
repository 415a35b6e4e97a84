/*
 * Coroutine body that loads return reasons from the repository's data source through chartEntries
 * and posts them to the tote list model's items. Each ReturnReasonEntity becomes a pair of its
 * code and name, in source order.
 */
package app.inventory4;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;
import app.entity.ReturnReasonEntity;

import java.util.ArrayList;

public final class LoadChartEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToteListViewModel viewModel;

    public LoadChartEntries(ToteListViewModel toteListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = toteListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadChartEntries(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ToteListViewModel viewModel = this.viewModel;
        MutableLiveData mutableItems = viewModel.mutableItems;
        ArrayList entries = viewModel.repository.dataSource.chartEntries();
        // The list is presized to the entry count, since every entry produces exactly one pair.
        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (ReturnReasonEntity returnReasonEntity : (ArrayList<ReturnReasonEntity>) entries) {
            pairs.add(new Pair(returnReasonEntity.code, returnReasonEntity.name));
        }
        // postValue hands the list to the main thread, so this body may run off it.
        mutableItems.postValue(pairs);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh copy for the given continuation, and its body runs at once with
        // Unit.
        LoadChartEntries lambda = (LoadChartEntries) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
