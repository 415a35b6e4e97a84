/*
 * Captures the arguments of one of two composable calls and replays them with a composer. Variant
 * 0, set by the first constructor, calls android.support.v4.media.session.a_2.o with a tag list,
 * label, Function1, a SelectableTag, a callback and a TagSelectorRowStyle. Variant 1 calls w_2.a
 * with two Function2 values, a text style, a Function3, insets and colors. Both set the lowest bit
 * of changed before p_2.X and pass defaults through unchanged.
 */
package app.forms;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.layout.m1_2;

import e1.o_2;

import h2.x_2;

import java.util.List;


import app.ui.effects.w_2;
import app.ui.effects.x5_2;

import r0.p_2;

import ui.TagSelectorRowStyle;


public final class MenuContent extends Lambda implements Function2 {
    // Selects which of the captured composable calls runs
    public final int variant;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Declared as Function but cast to Function1 in variant 0 and to Function2 in variant 1. A value of
     * the other type throws ClassCastException.
     */
    public final Function function;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int defaults;
    public final o_2 modifier;
    public final int changed;

    /**
     * Unlike variant 0 of ListContent, the Function1 is kept in the function field, and thirdArg
     * carries the SelectableTag.
     */
    public MenuContent(o_2 modifier, boolean z, List list, String str, Function1 function1, SelectableTag selectableTag, Function0 callback0, TagSelectorRowStyle tagSelectorRowStyle, int i, int i2) {
        super(2);
        this.variant = 0;
        this.modifier = modifier;
        this.flag = z;
        this.firstArg = list;
        this.secondArg = str;
        this.function = function1;
        this.thirdArg = selectableTag;
        this.fourthArg = callback0;
        this.fifthArg = tagSelectorRowStyle;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 goes to the w_2.a branch; the constructors set only 0 or 1.
        switch (this.variant) {
            case 0:
                r0.o_2 composer = (r0.o_2) obj;
                ((Number) obj2).intValue();
                int updated = p_2.X(this.changed | 1);
                List list = (List) this.firstArg;
                String str = (String) this.secondArg;
                Function1 function1 = (Function1) this.function;
                SelectableTag selectableTag = (SelectableTag) this.thirdArg;
                Function0 callback0 = (Function0) this.fourthArg;
                TagSelectorRowStyle tagSelectorRowStyle = (TagSelectorRowStyle) this.fifthArg;
                android.support.v4.media.session.a_2.o(this.modifier, this.flag, list, str, function1, selectableTag, callback0, tagSelectorRowStyle, composer, updated, this.defaults);
                return Unit.INSTANCE;
            // Handles variant 1. Here thirdArg is an Function3 instead of a SelectableTag, and
            // fourthArg holds insets instead of a callback.
            default:
                r0.o_2 composer2 = (r0.o_2) obj;
                ((Number) obj2).intValue();
                int updated2 = p_2.X(this.changed | 1);
                m1_2 insets = (m1_2) this.fourthArg;
                x5_2 colors = (x5_2) this.fifthArg;
                // The flag is passed fourth, after the text style, whereas variant 0 passes it
                // second, right after the modifier.
                w_2.a(this.modifier, (Function2) this.firstArg, (x_2) this.secondArg, this.flag, (Function2) this.function, (Function3) this.thirdArg, insets, colors, composer2, updated2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1: the first Function2 goes in firstArg and the second in function. Swapping them
     * still compiles but silently exchanges the two contents.
     */
    public MenuContent(o_2 modifier, Function2 function2, x_2 textStyle, boolean z, Function2 function22, Function3 function3, m1_2 insets, x5_2 colors, int i, int i2) {
        super(2);
        this.variant = 1;
        this.modifier = modifier;
        this.firstArg = function2;
        this.secondArg = textStyle;
        this.flag = z;
        this.function = function22;
        this.thirdArg = function3;
        this.fourthArg = insets;
        this.fifthArg = colors;
        this.changed = i;
        this.defaults = i2;
    }
}
