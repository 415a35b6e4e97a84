/*
 * Holds several state holders and an owner and, depending on kind, either forwards them all to
 * UiHelpers.updateFilterStates or builds a SelectionItems for the filter kind currently stored in
 * stateA. Kind 0 returns Unit; any other kind returns the SelectionItems.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.view.finder.UiHelpers;



public final class ResultBuilderAction extends Lambda implements Function0 {
    public final int kind;
    public final MutableState stateA;
    public final State stateB;
    public final State stateC;
    /**
     * Its runtime type must match the kind: kind 0 casts it to MutableState, other kinds to
     * InventoryFilterViewModel2.
     */
    public final Object owner;
    public final State stateD;
    public final State stateE;
    public final State stateF;
    public final State stateG;

    public ResultBuilderAction(MutableState stateA, MutableState stateB, State stateC, Object owner, MutableState stateD, State stateE, MutableState stateF, State stateG, int kind) {
        super(0);
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.owner = owner;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Fields typed State are cast back to MutableState here, so every holder given for
                // kind 0 must be mutable.
                UiHelpers.updateFilterStates(this.stateA, (MutableState) this.stateB, (MutableState) this.stateC,
                        (MutableState) this.owner, (MutableState) this.stateD, (MutableState) this.stateE, (MutableState) this.stateF,
                        (MutableState) this.stateG, 0);
                return Unit.INSTANCE;
            default:
                // Ordinal 0 uses the stateB list with the stateC selection and handler code 3;
                // ordinal 1 filters the stateD list by the id of the stateC selection and pairs it
                // with stateE and code 4; ordinal 2 uses stateF, stateG and code 5.
                int ordinal = ((app.ui.sheet.FilterKind) this.stateA.getValue()).ordinal();
                final app.inventory4.InventoryFilterViewModel2 filterViewModel = (app.inventory4.InventoryFilterViewModel2) this.owner;
                app.sync.workers.SelectionItems result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal above 2 throws here rather than producing a default.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        result = new app.sync.workers.SelectionItems((java.util.List) this.stateF.getValue(), (app.flow.SelectedElement) this.stateG.getValue(), new app.inventory4.ToteEventHandler(filterViewModel, 5));
                    } else {
                        java.util.List filtered = filterViewModel.filterSubcategories(((app.flow.SelectedElement) this.stateC.getValue()).id, (java.util.List) this.stateD.getValue());
                        result = new app.sync.workers.SelectionItems(filtered, (app.flow.SelectedElement) this.stateE.getValue(), new app.inventory4.ToteEventHandler(filterViewModel, 4));
                    }
                } else {
                    result = new app.sync.workers.SelectionItems((java.util.List) this.stateB.getValue(), (app.flow.SelectedElement) this.stateC.getValue(), new app.inventory4.ToteEventHandler(filterViewModel, 3));
                }
                return result;
        }
    }
}
