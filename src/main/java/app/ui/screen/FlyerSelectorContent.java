/*
 * Two-argument composable callback. Given a composer of type r0.o_2 and an int, it passes the
 * stored view model, callback, config and adjusted flags to one of two content functions. caseId 0
 * selects a_2.j, and any other value selects d_2.c, with identical arguments.
 */
package app.ui.screen;

import app.inventory4.InventoryFilterViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FlyerSelectorContent extends Lambda implements Function2 {

    public FlyerSelectorContent(InventoryFilterViewModel2 viewModel, Function0 callback, r0.r0_2 config, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.callback = callback;
        this.config = config;
        this.flags = flags;
    }

    public final InventoryFilterViewModel2 viewModel;
    public final Function0 callback;
    public final r0.r0_2 config;
    public final int flags;
    public final int caseId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                r0.o_2 composer = (r0.o_2) obj;
                ((Number) obj2).intValue();
                InventoryFilterViewModel2 viewModel = this.viewModel;
                Function0 callback = this.callback;
                r0.r0_2 config = this.config;
                // The stored flags are ORed with 1 before going through r0.p_2.X, so flags 6
                // become 7. Both branches make the same adjustment, so caseId alone decides the
                // target.
                int updatedFlags = r0.p_2.X(this.flags | 1);
                android.support.v4.media.session.a_2.j(viewModel, callback, config, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                // The first argument must be an r0.o_2 here as well, or the cast throws
                // ClassCastException.
                r0.o_2 composer2 = (r0.o_2) obj;
                ((Number) obj2).intValue();
                InventoryFilterViewModel2 viewModel2 = this.viewModel;
                Function0 callback2 = this.callback;
                r0.r0_2 config2 = this.config;
                int updatedFlags2 = r0.p_2.X(this.flags | 1);
                com.bumptech.glide.d_2.c(viewModel2, callback2, config2, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
