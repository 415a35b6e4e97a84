/*
 * Coroutine body that loads a pair of id collections into InventoryFilterViewModel2. The first
 * collection becomes the item list, with a -2 entry prepended and names resolved, and is also
 * stored in results and selectedKeys. The second becomes the totes list, with -3 prepended and
 * labels resolved, and is stored in selectedFilter and availableKeys. invoke runs the body at
 * once.
 */
package app.inventory4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.flow.SelectedElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SmartSetLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InventoryFilterViewModel2 viewModel;
    public final Pair input;

    public SmartSetLoadContinuation(InventoryFilterViewModel2 inventoryFilterViewModel2, Pair pair, Continuation continuation) {
        super(2, continuation);
        this.viewModel = inventoryFilterViewModel2;
        this.input = pair;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmartSetLoadContinuation(this.viewModel, this.input, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this coroutine is started or resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        InventoryFilterViewModel2 inventoryFilterViewModel2 = this.viewModel;
        MutableStateFlow mutableStateFlow = inventoryFilterViewModel2.mutableItems;
        Pair pair = this.input;
        // toMutableList copies, so inserting the placeholder leaves the caller's collection
        // untouched.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) pair.getFirst());
        // Leading placeholder entry ahead of the real ids.
        list.add(0, new Integer(-2));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Number num : (ArrayList<Number>) list) {
            int iIntValue = num.intValue();
            // getNameFor is also called for the -2 entry.
            arrayList.add(new SelectedElement(iIntValue, this.viewModel.services.resolver.getNameFor(iIntValue)));
        }
        // The list has one entry more than pair.getFirst(). For example, {3, 9} becomes -2, 3, 9, each with
        // its resolved name.
        mutableStateFlow.setValue(arrayList);
        androidx.lifecycle.MutableLiveData mutableLiveData = inventoryFilterViewModel2.results;
        Object first = pair.getFirst();
        mutableLiveData.setValue(first);
        // pair.getFirst() must be a Set or this cast throws ClassCastException. results and selectedKeys
        // get the ids without the -2 entry.
        inventoryFilterViewModel2.selectedKeys = (Set) first;
        Object second = pair.getSecond();
        ArrayList listMutableList = (ArrayList) CollectionsKt.toMutableList((Collection) second);
        // Same pattern as the first collection, with -3 as the leading entry and getLabelFor
        // instead of getNameFor; for example, {4} becomes -3, 4.
        listMutableList.add(0, new Integer(-3));
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listMutableList, 10));
        Iterator it2 = listMutableList.iterator();
        while (it2.hasNext()) {
            Number number = (Number) it2.next();
            int iIntValue2 = number.intValue();
            arrayList2.add(new SelectedElement(iIntValue2, this.viewModel.services.resolver.getLabelFor(iIntValue2)));
        }
        inventoryFilterViewModel2.mutableTotes.setValue(arrayList2);
        androidx.lifecycle.MutableLiveData mutableLiveData2 = inventoryFilterViewModel2.selectedFilter;
        mutableLiveData2.setValue(second);
        // As with selectedKeys, second must be a Set; selectedFilter and availableKeys hold it
        // without the -3 entry.
        inventoryFilterViewModel2.availableKeys = (Set) second;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for each call and run straight through with Unit.
        // invokeSuspend never suspends, so the result is always Unit.
        SmartSetLoadContinuation smartSetLoadContinuation = (SmartSetLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        smartSetLoadContinuation.invokeSuspend(unit);
        return unit;
    }
}
