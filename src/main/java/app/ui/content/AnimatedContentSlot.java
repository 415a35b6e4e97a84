/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer. Each constructor fixes variant and fills the same Object-typed fields, and invoke
 * casts them back to the types that variant's target expects, so what a field holds depends on
 * which constructor built the instance. Both branches pass the stored flags, with their lowest bit
 * set, through r0.p_2.X as the changed value.
 */
package app.ui.content;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import r0.h2_2;

public final class AnimatedContentSlot extends Lambda implements Function2 {
    /**
     * 0 for the h2_2 constructor and 1 for the transition constructor; no other value is assigned.
     */
    public final int variant;
    public final Object state;
    public final Object target;
    public final Object anchors;
    public final Object onSettle;
    public final Object velocity;
    public final Function onAction;
    public final Object modifier;
    public final int flags;
    public final int extraFlags;

    public AnimatedContentSlot(h2_2 state, h2_2 target, h2_2 anchors, Function0 onSettle, h2_2 velocity,
            Function0 onAction, ui.f_2 modifier, int flags, int extraFlags) {
        // Arity 2 matches invoke taking a composer and a changed value.
        super(2);
        this.variant = 0;
        this.state = state;
        this.target = target;
        this.anchors = anchors;
        this.onSettle = onSettle;
        this.velocity = velocity;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The changed argument above is only unboxed, so a non-Number throws
                    // ClassCastException, and its value is never used.
                    int changedFlags = r0.p_2.X(flags | 1);
                    Function0 action = (Function0) onAction;
                    ui.f_2 scope = (ui.f_2) modifier;
                    d6.z_2.e((h2_2) state, (h2_2) target, (h2_2) anchors, (Function0) onSettle, (h2_2) velocity, action,
                            scope, composer, changedFlags, extraFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    int changedFlags = r0.p_2.X(flags | 1);
                    Function2 transitionSpec = (Function2) onAction;
                    int defaultFlags = extraFlags;
                    // In this branch onSettle holds the size transform and velocity the alignment,
                    // so the casts follow the second constructor rather than the field names.
                    androidx.compose.animation.a_2.a((y.f1_2) state, (Function1) target, (e1.o_2) anchors,
                            (x.z_2) velocity, (x.a0_2) onSettle, transitionSpec, (Function3) modifier, composer,
                            changedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public AnimatedContentSlot(y.f1_2 transition, Function1 contentKey, e1.o_2 contentModifier, x.z_2 alignment,
            x.a0_2 sizeTransform, Function2 transitionSpec, Function3 content, int flags, int extraFlags) {
        super(2);
        this.variant = 1;
        this.state = transition;
        this.target = contentKey;
        this.anchors = contentModifier;
        this.velocity = alignment;
        this.onSettle = sizeTransform;
        this.onAction = transitionSpec;
        this.modifier = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
