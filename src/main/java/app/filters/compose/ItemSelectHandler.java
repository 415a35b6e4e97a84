/*
 * Handles a tote choice from a filter list. The chosen ToteNumber is stored in the shared
 * selection state, and its number is then pushed to the view model: as a ToteNumberFilter, or,
 * when the number is null, by selecting filter 401. Both variants run identical steps.
 */
package app.filters.compose;

import androidx.compose.runtime.MutableState;

import app.filter.ToteNumberFilter;

import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.ToteNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectHandler extends Lambda implements Function1 {
    public final int variant;
    public final MutableState selectedState;
    public final InventoryFilterViewModel2 viewModel;

    public ItemSelectHandler(MutableState selectedState, InventoryFilterViewModel2 viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.selectedState = selectedState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ToteNumber selected = (ToteNumber) obj;
                // A null argument fails Kotlin's parameter check before any state is written.
                Intrinsics.checkNotNullParameter(selected, "it");
                MutableState state = this.selectedState;
                state.setValue(selected);
                // The number is read back from the state after it is set, not taken from the
                // argument. A tote whose number is null leads to selectFilter(401) instead of a
                // new filter.
                String tote = ((ToteNumber) state.getValue()).number;
                InventoryFilterViewModel2 viewModel = this.viewModel;
                if (tote == null) {
                    viewModel.selectFilter(401);
                } else {
                    viewModel.getClass();
                    viewModel.applyFilter(new ToteNumberFilter(tote));
                }
                return Unit.INSTANCE;
            }
            default: {
                ToteNumber selected = (ToteNumber) obj;
                Intrinsics.checkNotNullParameter(selected, "it");
                MutableState state = this.selectedState;
                state.setValue(selected);
                String tote = ((ToteNumber) state.getValue()).number;
                InventoryFilterViewModel2 viewModel = this.viewModel;
                if (tote == null) {
                    viewModel.selectFilter(401);
                } else {
                    viewModel.getClass();
                    viewModel.applyFilter(new ToteNumberFilter(tote));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
