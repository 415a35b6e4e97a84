package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.runtime.Config;
import app.runtime.ThemeState;
import app.view.finder.UiHelpers;



public final class ResultBuilderAction extends Lambda implements Function0 {
    public final int kind;
    public final Config stateA;
    public final ThemeState stateB;
    public final ThemeState stateC;
    public final Object owner;
    public final ThemeState stateD;
    public final ThemeState stateE;
    public final ThemeState stateF;
    public final ThemeState stateG;

    /**
     * stateB, stateD and stateF arrive as Config but are stored as ThemeState; kind 0 casts every
     * state back to Config, so stateC, stateE and stateG must also be Config for kind 0.
     */
    public ResultBuilderAction(Config stateA, Config stateB, ThemeState stateC, Object owner, Config stateD, ThemeState stateE, Config stateF, ThemeState stateG, int kind) {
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
                UiHelpers.resetFilterStates(this.stateA, (Config) this.stateB, (Config) this.stateC,
                        (Config) this.owner, (Config) this.stateD, (Config) this.stateE, (Config) this.stateF,
                        (Config) this.stateG, 0);
                return Unit.INSTANCE;
            default:
                // Branches on the FilterKind ordinal, so reordering that enum's constants changes
                // which lists are used; ordinals above 2 throw.
                int ordinal = ((app.ui.sheet.FilterKind) this.stateA.getValue()).ordinal();
                // owner must be an InventoryFilterViewModel2 in this branch, while kind 0 needs it
                // to be a Config.
                final app.inventory4.InventoryFilterViewModel2 filterViewModel = (app.inventory4.InventoryFilterViewModel2) this.owner;
                app.sync.workers.SelectionItems result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new androidx.datastore.preferences.protobuf.d1_2(0, 0);
                        }
                        result = new app.sync.workers.SelectionItems((java.util.List) this.stateF.getValue(), (app.flow.SelectedElement) this.stateG.getValue(), new app.inventory4.ToteEventHandler(filterViewModel, 5));
                    } else {
                        // Subcategories are filtered by the id of the element selected in stateC.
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
