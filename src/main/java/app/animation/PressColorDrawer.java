package app.animation;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;

import design.ColorValues;
import design.DrawValues;

/**
 * Takes its color from colorState. With indication.enabled it draws over the full size and passes
 * indication.color as the corner radius, otherwise it draws a circle with the size's smaller
 * dimension as its radius.
 */
public final class PressColorDrawer implements IndicationInstance {
    public final IndicationBase indication;
    public final State colorState;

    public PressColorDrawer(IndicationBase indicationBase, State colorState) {
        Intrinsics.checkNotNullParameter(colorState, "colorState");
        this.indication = indicationBase;
        this.colorState = colorState;
    }

    @Override
    public final void drawIndication(ContentDrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        IndicationBase indicationBase = this.indication;
        if (indicationBase.enabled) {
            long color = ColorValues.unbox(this.colorState.getValue());
            long size = DrawValues.size(drawScope);
            long topLeft = DrawValues.zeroOffset;
            DrawStyle style = Fill.INSTANCE;
            DrawValues.drawRoundRect(drawScope, color, topLeft, size, indicationBase.color, style, 1.0F, null, 3);
        } else {
            float radius = DrawValues.minDimension(DrawValues.size(drawScope));
            DrawValues.drawCircle(drawScope, ColorValues.unbox(this.colorState.getValue()), radius);
        }
        drawScope.drawContent();
    }
}
