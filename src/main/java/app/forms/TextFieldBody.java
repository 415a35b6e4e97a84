/*
 * Captures every argument of one AppHelpers.ToggleRow call so the call can be replayed when
 * invoked with a composer. The constructor stores its 27 parameters one to one. invoke adjusts the
 * three changed words with p_2.X and forwards all values plus the composer in the same order.
 */
package app.forms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util2.AppHelpers;

import c0.l_2;

import e1.o_2;

import app.priverel.misc.r0_2;
import app.priverel.misc.s0_2;


import n2.b0_2;
import n2.s;

import r0.p_2;

import ui.InputComponentStyle;


public final class TextFieldBody extends Lambda implements Function2 {
    public final o_2 modifier;
    public final s value;
    public final InputComponentStyle style;
    /**
     * firstNumber is passed fourth, right after the style, while secondNumber and thirdNumber come
     * after fifthFlag.
     */
    public final int firstNumber;
    public final Function1 onValueChange;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String label;
    public final String placeholder;
    public final n1.c_2 startIcon;
    public final n1.c_2 endIcon;
    /**
     * In the call, fourthFlag sits between the end icon and the visual transformation, and
     * fifthFlag follows the keyboard actions.
     */
    public final boolean fourthFlag;
    public final b0_2 visualTransformation;
    public final s0_2 keyboardOptions;
    public final r0_2 keyboardActions;
    public final boolean fifthFlag;
    public final int secondNumber;
    public final int thirdNumber;
    public final l_2 interactionSource;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Forwarded unchanged; only the changed words pass through p_2.X.
     */
    public final int defaultFlags;

    /**
     * Parameter order must match the field assignments below and the argument order in invoke. For
     * example, i2 and i3 become secondNumber and thirdNumber, which are passed just before the
     * interaction source.
     */
    public TextFieldBody(o_2 modifier, s value, InputComponentStyle inputComponentStyle, int i, Function1 function1, Function0 callback0, Function0 callback02, Function0 callback03, boolean z, boolean z2, boolean z3, String str, String str2, n1.c_2 icon, n1.c_2 icon2, boolean z4, b0_2 transformation, s0_2 options, r0_2 actions, boolean z5, int i2, int i3, l_2 source, int i4, int i5, int i6, int i7) {
        super(2);
        this.modifier = modifier;
        this.value = value;
        this.style = inputComponentStyle;
        this.firstNumber = i;
        this.onValueChange = function1;
        this.firstCallback = callback0;
        this.secondCallback = callback02;
        this.thirdCallback = callback03;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.label = str;
        this.placeholder = str2;
        this.startIcon = icon;
        this.endIcon = icon2;
        this.fourthFlag = z4;
        this.visualTransformation = transformation;
        this.keyboardOptions = options;
        this.keyboardActions = actions;
        this.fifthFlag = z5;
        this.secondNumber = i2;
        this.thirdNumber = i3;
        this.interactionSource = source;
        this.changedFlags = i4;
        this.changedFlags1 = i5;
        this.changedFlags2 = i6;
        this.defaultFlags = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        ((Number) obj2).intValue();
        // Only the first changed word gets its lowest bit set; changedFlags1 and changedFlags2 go
        // through p_2.X as stored.
        int updated = p_2.X(this.changedFlags | 1);
        int updated1 = p_2.X(this.changedFlags1);
        int updated2 = p_2.X(this.changedFlags2);
        // thirdNumber and interactionSource are read into locals first; the call receives the same
        // values as reading the fields directly.
        int i = this.thirdNumber;
        l_2 interactionSource = this.interactionSource;
        // Arguments are positional, and several share a type: three Function0 callbacks, five
        // booleans, two icons, two strings and three ints. A reordering here still compiles but
        // silently swaps values.
        AppHelpers.ToggleRow(this.modifier, this.value, this.style, this.firstNumber, this.onValueChange, this.firstCallback, this.secondCallback, this.thirdCallback, this.firstFlag, this.secondFlag, this.thirdFlag, this.label, this.placeholder, this.startIcon, this.endIcon, this.fourthFlag, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.fifthFlag, this.secondNumber, i, interactionSource, composer, updated, updated1, updated2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
