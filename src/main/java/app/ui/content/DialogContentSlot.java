/*
 * Stores the arguments of one of two composable calls in shared Object fields and replays the call
 * on invoke with the stored changed value, bit 0 set, passed through r0.p_2.X. The constructor
 * used fixes variant, and each branch casts the fields back to what its target takes, so owner,
 * state, action and slot hold different kinds of value per variant.
 */
package app.ui.content;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.layout.m1_2;

import app.ui.effects.s4_2;
import app.ui.effects.u4_2;

import r0.h2_2;

public final class DialogContentSlot extends Lambda implements Function2 {
    public final int variant;
    public final Object owner;
    public final Object state;
    public final boolean enabled;
    public final Object action;
    public final Object slot;
    public final Function content;
    public final int changed;

    /**
     * Variant 1 constructor: owner holds the modifier, state the u4_2 sheet state, action the
     * c0.l_2 value and slot a Function3.
     */
    public DialogContentSlot(e1.o_2 modifier, u4_2 sheetState, boolean enabled, c0.l_2 shape, Function3 slot,
            Function3 content, int changed) {
        super(2);
        this.variant = 1;
        this.owner = modifier;
        this.state = sheetState;
        this.enabled = enabled;
        this.action = shape;
        this.slot = slot;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    int changedFlags = r0.p_2.X(changed | 1);
                    m1_2 windowInsets = (m1_2) slot;
                    Function2 body = (Function2) content;
                    // e6.u_2.b takes enabled before the state, while s4_2.d below takes the state
                    // before enabled.
                    e6.u_2.b((x2.x_2) owner, enabled, (h2_2) state, (Function0) action, windowInsets, body, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    int changedFlags = r0.p_2.X(changed | 1);
                    Function3 slotContent = (Function3) slot;
                    Function3 body = (Function3) content;
                    // slot and content are both Function3 in this branch, so swapping them would
                    // still compile.
                    s4_2.d((e1.o_2) owner, (u4_2) state, enabled, (c0.l_2) action, slotContent, body, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 constructor: owner holds the x2.x_2 properties, action the dismiss callback and
     * slot the window insets.
     */
    public DialogContentSlot(x2.x_2 properties, boolean enabled, h2_2 state, Function0 onDismiss, m1_2 windowInsets,
            Function2 content, int changed) {
        super(2);
        this.variant = 0;
        this.owner = properties;
        this.enabled = enabled;
        this.state = state;
        this.action = onDismiss;
        this.slot = windowInsets;
        this.content = content;
        this.changed = changed;
    }
}
