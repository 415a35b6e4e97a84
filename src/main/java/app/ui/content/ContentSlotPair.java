/*
 * Composes a slot together with a u1_2.d call built from two fields of a ui.g_2, in an order fixed
 * by the constructor used. Variant 0 emits the slot first and calls it without a null check;
 * variant 1 emits u1_2.d first and skips a null slot.
 */
package app.ui.content;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.effects.u1_2;

public final class ContentSlotPair extends Lambda implements Function2 {
    public final int variant;
    public final Function2 slot;
    public final ui.g_2 scope;

    public ContentSlotPair(Function2 slot, ui.g_2 scope) {
        super(2);
        this.variant = 0;
        this.slot = slot;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    // When the changed bits masked by 0xb equal 2 and composer.G() returns true,
                    // the whole body is skipped through composer.U().
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        Integer zero = 0;
                        slot.invoke(composer, zero);
                        ui.g_2 scope = this.scope;
                        // Only the j and m fields of the scope are read.
                        u1_2.d(null, scope.j, scope.m, composer, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        ui.g_2 scope = this.scope;
                        u1_2.d(null, scope.j, scope.m, composer, 0, 1);
                        Function2 slot = this.slot;
                        if (slot != null) {
                            slot.invoke(composer, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The swapped parameter order, scope first, is what selects variant 1.
     */
    public ContentSlotPair(ui.g_2 scope, Function2 slot) {
        super(2);
        this.variant = 1;
        this.scope = scope;
        this.slot = slot;
    }
}
