/*
 * Replays a sheet-content call that takes the filter view model, the inventory filter view model
 * and an action callback, as a two-argument lambda taking the composer and an unused integer. The
 * two kind branches are identical, so the result does not depend on `kind`.
 */
package app.credit.ui;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.ItemListViewModel;

import runtime.Composer;
import runtime.ComposerHelper;

public final class SheetBody extends Lambda implements Function2 {
    public final ItemListViewModel filter;
    public final Function1 onAction;
    public final int changed;
    public final InventoryFilterViewModel2 state;
    public final int kind;

    /**
     * `changed` holds the caller's flags for later replay, and `kind` only chooses between the two
     * equal branches.
     */
    public SheetBody(ItemListViewModel filter, InventoryFilterViewModel2 state, Function1 onAction, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.filter = filter;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Bit 0 is set on the saved flags and then normalised through
                    // `updateChangedFlags` before the replayed call.
                    int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
                    InventoryFilterViewModel2 state = this.state;
                    Function1 onAction = this.onAction;
                    android.support.v4.media.session.a_2.i(this.filter, state, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
                    InventoryFilterViewModel2 state = this.state;
                    Function1 onAction = this.onAction;
                    android.support.v4.media.session.a_2.i(this.filter, state, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
