/*
 * Emits the entries of a dropdown menu. When invoked with a scope, a composer and an int, it adds
 * one row for each element of items, in list order, each with its own text slot and click action.
 * The click action comes from composer.P() and is reused unless a check forces a new m_2, which is
 * then handed to composer.k0. The two branches follow the same steps.
 */
package app.screens;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.compose.support.ComposeLambdaDispatcher;

import java.util.List;

import app.ui.effects.u1_2;
import r0.r0_2;

/**
 * Three-argument dropdown content. Variant 0 expects a list of ContentType and any other variant a
 * list of Pair. The unchecked loop cast means a wrong element type fails with ClassCastException
 * during iteration.
 */
@SuppressWarnings("unchecked")
public final class DropdownMenuContentLambda
extends Lambda
implements Function3 {
    public final int variant;
    public final List items;
    /**
     * Passed into every click action built below, and one of the three values checked through
     * composer.g before reuse.
     */
    public final Function1 onItemSelected;
    /**
     * Both a checked input and a click-action argument.
     */
    public final r0_2 selectionState;
    /**
     * Only passed to a newly built click action and never checked through composer.g, so a change
     * to this state alone does not cause a new action to be built.
     */
    public final r0_2 expandedState;

    public DropdownMenuContentLambda(List list, Function1 onItemSelected, r0_2 mutableState, r0_2 mutableState2, int variant) {
        super(3);
        this.variant = variant;
        this.items = list;
        this.onItemSelected = onItemSelected;
        this.selectionState = mutableState;
        this.expandedState = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The branches differ only in the element cast, the group keys, the dispatcher index (25
        // or 26) and the last m_2 argument (3 or 5).
        switch (this.variant) {
            case 0: {
                d0.x_2 scope = (d0.x_2)object;
                r0.o_2 composer = (r0.o_2)object2;
                int intValue = ((Number)object3).intValue();
                // Rejects a null scope before any composer call is made.
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                // Bits 0, 4 and 6 of the int are masked. For example, 18 & 0x51 = 16, which takes
                // the composer.U() path when composer.G() is true. By contrast, 19 & 0x51 = 17
                // always draws the items.
                if ((intValue & 0x51) == 16 && composer.G()) {
                    composer.U();
                } else {
                    for (ContentType item : (List<ContentType>)this.items) {
                        // Each row gets its own dispatcher built around the current element, so
                        // rows do not share a text slot.
                        z0.a_2 text = z0.f_2.b(composer, 364022804, new ComposeLambdaDispatcher(25, item));
                        // Each pass opens with composer.Z and ends with composer.t(false) after
                        // the action is chosen, so the two calls stay matched once per item.
                        composer.Z(909862303);
                        Function1 callback = this.onItemSelected;
                        // The non-short-circuit | makes composer.g run for the callback, the item
                        // and the state on every pass, even after an earlier check has returned
                        // true.
                        boolean changed = composer.g(callback) | composer.g(item);
                        r0_2 state = this.selectionState;
                        boolean anyChanged = changed | composer.g(state);
                        Object remembered = composer.P();
                        // A new m_2 is built when any check returned true or when P() returned
                        // r0.k.a. Otherwise the stored object is cast to Function0 and reused.
                        if (anyChanged || remembered == r0.k.a) {
                            androidx.fragment.app.m_2 onClick = new androidx.fragment.app.m_2(callback, item, state, this.expandedState, 3);
                            composer.k0(onClick);
                            remembered = onClick;
                        }
                        Function0 onClickAction = (Function0)remembered;
                        composer.t(false);
                        // Each row passes the text, the chosen action and fixed trailing
                        // arguments, once per item.
                        u1_2.c(text, onClickAction, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                d0.x_2 scope = (d0.x_2)object;
                r0.o_2 composer = (r0.o_2)object2;
                int intValue = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                if ((intValue & 0x51) == 16 && composer.G()) {
                    composer.U();
                } else {
                    // This branch follows the same sequence as the one above, with each element
                    // cast to Pair.
                    for (Pair item : (List<Pair>)this.items) {
                        z0.a_2 text = z0.f_2.b(composer, 848158923, new ComposeLambdaDispatcher(26, item));
                        composer.Z(-1546187125);
                        Function1 callback = this.onItemSelected;
                        boolean changed = composer.g(callback) | composer.g(item);
                        r0_2 state = this.selectionState;
                        boolean anyChanged = changed | composer.g(state);
                        Object remembered = composer.P();
                        if (anyChanged || remembered == r0.k.a) {
                            androidx.fragment.app.m_2 onClick = new androidx.fragment.app.m_2(callback, item, state, this.expandedState, 5);
                            composer.k0(onClick);
                            remembered = onClick;
                        }
                        Function0 onClickAction = (Function0)remembered;
                        composer.t(false);
                        u1_2.c(text, onClickAction, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
