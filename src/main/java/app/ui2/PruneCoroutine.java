/*
 * Runs as a suspend lambda that tidies navigation state once a transition has come to rest. When
 * the holder's current state equals its target state, it marks every entry in the selected list
 * complete, then removes from the entries map every key except the target entry's id. If the
 * transition is still moving, nothing changes. The body has no suspension point, so it finishes in
 * one step and returns Unit.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.navigation.NavBackStackEntry;


import androidx.compose.runtime.ParcelableSnapshotMutableState;

import runtime.ThemeState;



import animationcore.SelectionHolder;


import kotlin.jvm.internal.Intrinsics;


public final class PruneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionHolder owner;
    public final Map entries;
    public final ThemeState selected;
    public final DeviceTypeTable state;

    public PruneCoroutine(SelectionHolder owner, Map entries, ThemeState selected, DeviceTypeTable state, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.entries = entries;
        this.selected = selected;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is built for each start, sharing the same holder, map, selected list and
        // table.
        return new PruneCoroutine(owner, entries, selected, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used by the body; invoking just creates an instance and runs
        // it with Unit.
        return ((PruneCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SelectionHolder owner = this.owner;
        Object currentState = owner.getCurrentState();
        ParcelableSnapshotMutableState targetState = owner.targetState;
        // Once the transition has settled, finish all entries and drop the saved state of the others
        if (Intrinsics.areEqual(currentState, targetState.getValue())) {

            for (NavBackStackEntry entry : (List<NavBackStackEntry>) selected.getValue()) {
                state.getState().markComplete(entry);
            }
            // Keys to remove are collected first, so the entries map is not modified while it is
            // being iterated. Example: keys {a, b} with target id b collect only a, and only a is
            // removed.
            LinkedHashMap linkedHashMap = new LinkedHashMap();

            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                if (!Intrinsics.areEqual(
                        entry.getKey(),
                        ((NavBackStackEntry)targetState.getValue()).id)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }

            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                entries.remove(entry.getKey());
            }
        }
        return Unit.INSTANCE;
    }
}
