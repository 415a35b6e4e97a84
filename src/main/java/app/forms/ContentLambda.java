/*
 * Captures the arguments of one of three composable calls so they can be replayed later with a
 * composer. invoke picks the call by variant: 0 calls pm.d_2.b with a string and a modifier, 1
 * calls m1_2.b with a Function1 and a List, and any other value calls o5_2.b with a text style and
 * a Function2. Each path sets the lowest bit of one stored int, passes it through p_2.X and
 * returns Unit.INSTANCE.
 */
package app.forms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.view.finder.m1_2;

import h2.x_2;

import java.util.List;


import app.ui.effects.o5_2;

import r0.o_2;
import r0.p_2;


public final class ContentLambda extends Lambda implements Function2 {
    // Selects which of the captured composable calls runs
    public final int variant;
    public final Object firstValue;
    public final Object secondValue;
    public final int firstInt;
    public final int secondInt;
    public final long longValue;

    /**
     * General constructor: the long comes first and the variant last. firstValue and secondValue
     * must hold the types the chosen variant casts them to, or invoke throws ClassCastException.
     */
    public ContentLambda(long j, Object obj, Object obj2, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.longValue = j;
        this.firstValue = obj;
        this.secondValue = obj2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                o_2 composer = (o_2) obj;
                ((Number) obj2).intValue();
                // In variant 0 and the default branch, firstInt is the flag word given to p_2.X,
                // and secondInt is passed unchanged as the last argument.
                int changed = p_2.X(this.firstInt | 1);
                String str = (String) this.firstValue;
                e1.o_2 modifier = (e1.o_2) this.secondValue;
                pm.d_2.b(this.longValue, str, modifier, composer, changed, this.secondInt);
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) obj;
                ((Number) obj2).intValue();
                // Variant 1 swaps the two roles: secondInt is the flag word, and firstInt is
                // passed as a plain argument before the composer.
                int changed2 = p_2.X(this.secondInt | 1);
                long j = this.longValue;
                m1_2.b((Function1) this.firstValue, (List) this.secondValue, j, this.firstInt, composer2, changed2);
                return Unit.INSTANCE;
            default:
                o_2 composer3 = (o_2) obj;
                ((Number) obj2).intValue();
                int changed3 = p_2.X(this.firstInt | 1);
                x_2 textStyle = (x_2) this.firstValue;
                Function2 function2 = (Function2) this.secondValue;
                o5_2.b(this.longValue, textStyle, function2, composer3, changed3, this.secondInt);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixed to variant 1. The ints keep the same field slots as in the general constructor, so i2
     * becomes the flag word that invoke adjusts.
     */
    public ContentLambda(Function1 function1, List list, long j, int i, int i2) {
        super(2);
        this.variant = 1;
        this.firstValue = function1;
        this.secondValue = list;
        this.longValue = j;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
