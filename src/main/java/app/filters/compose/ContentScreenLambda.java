/*
 * A two-argument function object that, when invoked with a composer and a changed value, hands its
 * stored values to one of two composable calls chosen by kind. Kind 0 calls
 * ToteComposables.toteList with the list, the selected ToteNumber, an h2_2 state and a click
 * callback, and every other kind calls u1_2.h. Both paths cast the first argument to r0.o_2 and
 * take their flags only from the stored changed field. The stored values must have the types the
 * chosen branch casts to, or invoke throws ClassCastException.
 */
package app.filters.compose;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.inventory4.ToteNumber;

import java.util.List;

import app.ui.effects.d2_2;
import app.ui.effects.u1_2;

import r0.h2_2;

import totes.ToteComposables;

public final class ContentScreenLambda extends Lambda implements Function2 {
    // Selects which lambda body runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function callback;
    public final int changed;

    public ContentScreenLambda(Object first, Object second, Object third, Function callback, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 expects first as a List, second as a ToteNumber, third as an h2_2 and
                    // callback as a Function1.
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The lowest bit of the stored changed value is forced on before it goes to
                    // r0.p_2.X, so 4 becomes 5 and 5 stays 5.
                    int flags = r0.p_2.X(this.changed | 1);
                    h2_2 state = (h2_2) this.third;
                    Function1 onClick = (Function1) this.callback;
                    ToteComposables.toteList((List) this.first, (ToteNumber) this.second, state, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 expects first as d2_2, second as Function0, third as d0.m1_2 and
            // callback as Function2.
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = r0.p_2.X(this.changed | 1);
                    d0.m1_2 padding = (d0.m1_2) this.third;
                    Function2 content = (Function2) this.callback;
                    u1_2.h((d2_2) this.first, (Function0) this.second, padding, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
