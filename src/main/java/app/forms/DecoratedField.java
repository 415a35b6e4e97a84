/*
 * Builds the decoration around an inner text field. Given the inner field content, a composer and
 * a flag word, it either skips or hands the captured text, state flags, transformation and
 * interaction source to x2_2.a.b. Colors come from AppHelpers.rememberSwitchColors and padding
 * from the captured style plus endPadding. The label and the container are two FieldContent
 * lambdas wrapped by z0.f_2.b.
 */
package app.forms;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util2.AppHelpers;

import c0.l_2;

import app.ui.layout.x0_2;


import n2.b0_2;
import n2.s;

import app.ui.effects.i5_2;
import app.ui.effects.x2_2;

import r0.o_2;

import ui.InputComponentStyle;


public final class DecoratedField extends Lambda implements Function3 {
    public final s value;
    public final InputComponentStyle style;
    public final float endPadding;
    public final boolean enabled;
    public final boolean singleLine;
    public final b0_2 visualTransformation;
    public final l_2 interactionSource;
    public final boolean isError;
    public final String label;
    public final boolean required;

    public DecoratedField(s textFieldValue, InputComponentStyle inputComponentStyle, float f, boolean z, boolean z2, b0_2 transformation, l_2 source, boolean z3, String str, boolean z4) {
        super(3);
        this.value = textFieldValue;
        this.style = inputComponentStyle;
        this.endPadding = f;
        this.enabled = z;
        this.singleLine = z2;
        this.visualTransformation = transformation;
        this.interactionSource = source;
        this.isError = z3;
        this.label = str;
        this.required = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 function2 = (Function2) obj;
        o_2 composer = (o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(function2, "innerTextField");
        // When bits 1 to 3 of the flag word are clear, the composer is asked about innerTextField
        // and 4 or 2 is ORed in. For example, with intValue 0 and composer.i returning true,
        // intValue becomes 4.
        if ((intValue & 14) == 0) {
            intValue |= composer.i(function2) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and composer.G() returns true;
        // composer.U() is called instead.
        if ((intValue & 91) == 18 && composer.G()) {
            composer.U();
        } else {
            x2_2 layoutItem = x2_2.a;
            String text = this.value.a.getText();
            InputComponentStyle inputComponentStyle = this.style;
            i5_2 rememberSwitchColors = AppHelpers.rememberSwitchColors(inputComponentStyle, composer);
            // The end padding gets the extra spacing on top of the horizontal padding
            x0_2 paddingValues = new x0_2(inputComponentStyle.horizontalPadding, inputComponentStyle.verticalPadding, this.endPadding + inputComponentStyle.horizontalPadding, inputComponentStyle.verticalPadding);
            // Uses the FieldContent constructor that takes the label first, so variant 0 reads
            // label, required, style and enabled in that order. A null label renders nothing.
            z0.a_2 labelContent = z0.f_2.b(composer, 680089404, new FieldContent(this.label, this.required, inputComponentStyle, this.enabled, 0));
            // Variant 1 receives enabled, isError, the interaction source and the style, in that
            // order.
            z0.a_2 containerContent = z0.f_2.b(composer, 854730898, new FieldContent(this.enabled, this.isError, this.interactionSource, inputComponentStyle, 1));
            // Shifting the flag word left by 3 and masking with 112 moves the innerTextField bits
            // into the slot of the second argument. For example, intValue 4 gives 32.
            layoutItem.b(text, function2, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, labelContent, null, null, null, null, null, null, rememberSwitchColors, paddingValues, containerContent, composer, ((intValue << 3) & 112) | 918552576, 14159286, 0);
        }
        return Unit.INSTANCE;
    }
}
