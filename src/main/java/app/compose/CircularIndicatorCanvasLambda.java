/*
 * Draws a circular progress spinner on a canvas. It first paints a full 360-degree track in the
 * track color, then one coloured arc on top. The arc's position and length come from four animated
 * state values read on every draw, and its colour comes from a shared int index into the colour
 * list. Because the values are read inside the draw call, each frame picks up the latest animation
 * values.
 */
package app.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.List;

import k1.c0_2;
import k1.q_2;

import r0.h2_2;

import y.g0_2;


public final class CircularIndicatorCanvasLambda extends Lambda implements Function1 {
    public final long trackColor;
    public final m1.i_2 stroke;
    public final h2_2 rotation;
    public final h2_2 progress;
    public final h2_2 startAngle;
    public final h2_2 sweepAngle;
    public final float gapSize;
    public final List colors;
    public final ParcelableSnapshotMutableIntState colorIndex;

    public CircularIndicatorCanvasLambda(long trackColor, m1.i_2 stroke, g0_2 rotation, g0_2 progress, g0_2 startAngle,
            g0_2 sweepAngle, float gapSize, List colors, ParcelableSnapshotMutableIntState colorIndex) {
        super(1);
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.rotation = rotation;
        this.progress = progress;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.gapSize = gapSize;
        this.colors = colors;
        this.colorIndex = colorIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        m1.e_2 canvas = (m1.e_2) obj;
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        ProgressIndicators.drawIndicatorArc(canvas, 0.0f, 360.0f, this.trackColor, this.stroke);
        // The rotation value is multiplied by 216 degrees and wrapped to one turn. For example, a
        // value of 2 gives 432 % 360 = 72, and 5 gives 1080 % 360 = 0.
        float rotationDegrees = (((Number) this.rotation.getValue()).floatValue() * 216.0f) % 360.0f;
        // The absolute difference between the two animated values is used, so the sweep never goes
        // negative whichever value is ahead.
        float arcLength = Math.abs(((Number) this.progress.getValue()).floatValue() - ((Number) this.startAngle.getValue()).floatValue());
        float arcStart = rotationDegrees + -90.0f + ((Number) this.sweepAngle.getValue()).floatValue() + ((Number) this.startAngle.getValue()).floatValue();
        // The colour index is a snapshot int state that lives outside this lambda, so changing it
        // triggers a redraw. It must stay within the bounds of the colours list, or get throws.
        long color = ((q_2) this.colors.get(this.colorIndex.g())).a;
        // When the stroke's c field compares equal to 0 under c0_2.q, no angular offset is added
        // to the arc start.
        if (c0_2.q(this.stroke.c, 0)) {
            f = 0.0f;
        } else {
            // Half the gap expressed as an angle on the indicator circle
            float radius = ProgressIndicators.IndicatorSize / 2;
            // The gap is converted to radians on the circle and then to degrees with 180/π. With
            // gapSize 5.5 and IndicatorSize 40 (radius 20): 5.5 / 20 = 0.275 rad, times 57.29578
            // is about 15.76°, and half of that is about 7.88°.
            f = ((this.gapSize / radius) * 57.29578f) / 2.0f;
        }
        // The 0.1-degree floor keeps a tiny arc visible when the two animated values meet and the
        // sweep would otherwise be 0.
        ProgressIndicators.drawIndicatorArc(canvas, arcStart + f, Math.max(arcLength, 0.1f), color, this.stroke);
        return Unit.INSTANCE;
    }
}
