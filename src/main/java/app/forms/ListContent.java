/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * composer. Each constructor fixes the variant. Variant 0 calls
 * android.support.v4.media.session.a_2.m for a tag selector row, 1 calls s4_2.c with a list
 * controller, and 2 calls androidx.compose.animation.a_2.b with a scope and enter and exit values.
 * Every branch sets the lowest bit of changed and passes it through p_2.X, while defaults is
 * forwarded as stored.
 */
package app.forms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import c0.l_2;

import app.ui.layout.e1_2;

import e1.o_2;

import java.util.List;


import app.ui.effects.b4_2;
import app.ui.effects.s4_2;
import app.ui.effects.u4_2;

import r0.p_2;

import ui.TagSelectorRowStyle;

import x.a0_2;
import x.z_2;


public final class ListContent extends Lambda implements Function2 {
    // Selects which of the captured composable calls runs
    public final int variant;
    public final boolean flag;
    /**
     * The five generic slots hold different types per variant. invoke casts them back, so a slot
     * filled with the wrong type fails with ClassCastException when invoked, not when constructed.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final int changed;
    public final o_2 modifier;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int defaults;

    /**
     * Variant 0: the list, label string, Function1, Function0 and style fill firstArg to fifthArg
     * in order.
     */
    public ListContent(o_2 modifier, boolean z, List list, String str, Function1 function1, Function0 callback0, TagSelectorRowStyle tagSelectorRowStyle, int i, int i2) {
        super(2);
        this.variant = 0;
        this.modifier = modifier;
        this.flag = z;
        this.firstArg = list;
        this.secondArg = str;
        this.thirdArg = function1;
        this.fourthArg = callback0;
        this.fifthArg = tagSelectorRowStyle;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                r0.o_2 composer = (r0.o_2) obj;
                ((Number) obj2).intValue();
                int updated = p_2.X(this.changed | 1);
                List list = (List) this.firstArg;
                String str = (String) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Function0 callback0 = (Function0) this.fourthArg;
                TagSelectorRowStyle tagSelectorRowStyle = (TagSelectorRowStyle) this.fifthArg;
                android.support.v4.media.session.a_2.m(this.modifier, this.flag, list, str, function1, callback0, tagSelectorRowStyle, composer, updated, this.defaults);
                return Unit.INSTANCE;
            case 1:
                r0.o_2 composer2 = (r0.o_2) obj;
                ((Number) obj2).intValue();
                int updated2 = p_2.X(this.changed | 1);
                u4_2 listController = (u4_2) this.firstArg;
                s4_2.c(listController, this.modifier, this.flag, (b4_2) this.secondArg, (l_2) this.thirdArg, (Function3) this.fourthArg, (Function3) this.fifthArg, composer2, updated2, this.defaults);
                return Unit.INSTANCE;
            default:
                r0.o_2 composer3 = (r0.o_2) obj;
                ((Number) obj2).intValue();
                int updated3 = p_2.X(this.changed | 1);
                String str2 = (String) this.secondArg;
                Function3 function3 = (Function3) this.fifthArg;
                // The flag goes before the modifier in this call, the reverse of variants 0 and 1.
                androidx.compose.animation.a_2.b((e1_2) this.firstArg, this.flag, this.modifier, (z_2) this.thirdArg, (a0_2) this.fourthArg, str2, function3, composer3, updated3, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1: the modifier and flag come between the controller and the list style, matching
     * the order s4_2.c receives them.
     */
    public ListContent(u4_2 listController, o_2 modifier, boolean z, b4_2 listStyle, l_2 interactionSource, Function3 function3, Function3 function32, int i, int i2) {
        super(2);
        this.variant = 1;
        this.firstArg = listController;
        this.modifier = modifier;
        this.flag = z;
        this.secondArg = listStyle;
        this.thirdArg = interactionSource;
        this.fourthArg = function3;
        this.fifthArg = function32;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Variant 2 stores the string in secondArg and the enter and exit values in thirdArg and
     * fourthArg, so slot numbers do not follow parameter order.
     */
    public ListContent(e1_2 scope, boolean z, o_2 modifier, z_2 enter, a0_2 exit, String str, Function3 function3, int i, int i2) {
        super(2);
        this.variant = 2;
        this.firstArg = scope;
        this.flag = z;
        this.modifier = modifier;
        this.thirdArg = enter;
        this.fourthArg = exit;
        this.secondArg = str;
        this.fifthArg = function3;
        this.changed = i;
        this.defaults = i2;
    }
}
