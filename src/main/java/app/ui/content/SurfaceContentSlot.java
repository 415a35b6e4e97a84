/*
 * Captures the arguments of one of two composable calls and replays them on invoke with the stored
 * changed value, bit 0 set, passed through r0.p_2.X, plus changed1 as stored. The first
 * constructor targets d6.z_2.b and the second u1_2.c; shared Object fields are cast back per
 * branch, so modifier, sheetState, colors, insets and style hold different types depending on
 * variant.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.effects.u1_2;
import app.ui.effects.w1_2;

import r0.h2_2;

public final class SurfaceContentSlot extends Lambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Function2 content;
    public final Object modifier;
    public final Function2 label;
    public final Object sheetState;
    public final boolean enabled;
    public final Object colors;
    public final Object insets;
    public final Object style;
    public final int changed;
    public final int changed1;

    /**
     * Variant 0: modifier holds a Function3, colors and insets h2_2 states and style a ui.g_2.
     */
    public SurfaceContentSlot(Function0 onClick, Function2 content, Function3 modifier, Function2 label, SheetState sheetState,
            boolean enabled, h2_2 colors, h2_2 insets, ui.g_2 style, int changed, int changed1) {
        super(2);
        this.variant = 0;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.label = label;
        this.sheetState = sheetState;
        this.enabled = enabled;
        this.colors = colors;
        this.insets = insets;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Only changed gets bit 0 and goes through X; changed1 is passed on as stored.
                    int changedFlags = r0.p_2.X(changed | 1);
                    h2_2 insetsState = (h2_2) insets;
                    ui.g_2 sheetStyle = (ui.g_2) style;
                    // d6.z_2.b takes onClick first, then content, matching the first constructor's
                    // parameter order.
                    d6.z_2.b(onClick, content, (Function3) modifier, label, (SheetState) sheetState, enabled,
                            (h2_2) colors, insetsState, sheetStyle, composer, changedFlags, changed1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    int changedFlags = r0.p_2.X(changed | 1);
                    d0.w0_2 paddingValues = (d0.w0_2) insets;
                    c0.l_2 interactionSource = (c0.l_2) style;
                    // u1_2.c takes content before onClick, the reverse of d6.z_2.b, and receives
                    // the trailing slot through the sheetState field.
                    u1_2.c(content, onClick, (e1.o_2) modifier, label, (Function2) sheetState, enabled,
                            (w1_2) colors, paddingValues, interactionSource, composer, changedFlags, changed1);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1: modifier is an e1.o_2, colors a w1_2, insets the padding values and style the
     * interaction source.
     */
    public SurfaceContentSlot(Function2 content, Function0 onClick, e1.o_2 modifier, Function2 label, Function2 trailing,
            boolean enabled, w1_2 colors, d0.w0_2 paddingValues, c0.l_2 interactionSource, int changed,
            int changed1) {
        super(2);
        this.variant = 1;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        // In this variant sheetState holds the trailing slot, not a SheetState, and k casts it to
        // Function2.
        this.sheetState = trailing;
        this.enabled = enabled;
        this.colors = colors;
        this.insets = paddingValues;
        this.style = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
