/*
 * Single-argument callback bound to an InventoryViewModel, where caseId picks the action on
 * invoke: 0 refreshes the filtered data, 1 launches an inventory refresh coroutine, and any other
 * id publishes the argument as the status value.
 */
package app.inventory4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import app.inventory5.InventoryEntity;

/**
 * Callback of {@link InventoryViewModel}; {@link #caseId} selects what it does.
 */
public final class ModelCallback extends Lambda implements Function1 {
    public final int caseId;
    public final InventoryViewModel viewModel;

    public ModelCallback(InventoryViewModel inventoryViewModel, int i) {
        super(1);
        this.caseId = i;
        this.viewModel = inventoryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                this.viewModel.refreshFiltered();
                return Unit.INSTANCE;
            }
            case 1: {
                InventoryViewModel model = this.viewModel;
                // With no inventory set nothing is launched; the coroutine runs in the view
                // model's scope, so clearing the view model cancels it.
                if (model.inventory != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InventoryRefreshContinuation(model));
                }
                return Unit.INSTANCE;
            }
            // Only this branch reads the argument, and it must be an InventoryEntity or null, or
            // the cast throws ClassCastException.
            default: {
                this.viewModel.statusLiveData.setValue((InventoryEntity) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
