/*
 * Coroutine body that refreshes the drawer selection. It reads the BadgeViewModel's current
 * NavigationDrawerState and marks each Selectable item checked when its id equals selectedId. It
 * then re-posts the view model's MediatorLiveData value so observers run again with the updated
 * items.
 */
package app.badge;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

import app.adapters.Selectable;

public final class NavigationSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BadgeViewModel viewModel;

    public NavigationSelectionUpdater(BadgeViewModel badgeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = badgeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new NavigationSelectionUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the calling thread and returns Unit; the scope argument is only
        // cast.
        NavigationSelectionUpdater updater = (NavigationSelectionUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        BadgeViewModel badgeViewModel = this.viewModel;
        NavigationDrawerState state = (NavigationDrawerState) badgeViewModel.drawerState.getValue();
        Selectable item;
        // With no drawer state yet, the items are skipped but the live data is still re-posted.
        if (state != null) {
            Iterable iterable = state.items;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    item = (Selectable) it.next();
                    if (!(item instanceof Selectable)) {
                        item = null;
                    }
                    if (item != null) {
                        item.setChecked(item.getItemId() == badgeViewModel.selectedId);
                    }
                    item.toggle();
                }
            }
        }
        androidx.lifecycle.MediatorLiveData liveData = badgeViewModel.liveData;
        // Setting the same value again notifies observers; LiveData.setValue must be called on the
        // main thread.
        liveData.setValue(liveData.getValue());
        return Unit.INSTANCE;
    }
}
