/*
 * Adapts a Scroller's float drag deltas to an offset-based callback and returns the part of the
 * callback's result that lies along the scroller's orientation.
 */
package app.lambdas;

import kotlin.jvm.functions.Function1;

public final class DragDelta implements DragTarget {
    public final Function1 $onDelta;
    public final Scroller this$0;

    public DragDelta(Scroller scroller, DispatchLambda2 dispatchLambda2) {
        this.this$0 = scroller;
        this.$onDelta = dispatchLambda2;
    }

    @Override
    public final float dragBy(float f) {
        Scroller scroller = this.this$0;
        long units = scroller.toUnits(f);
        j1.c_2 offsetValue = new j1.c_2(units);
        long consumed = ((j1.c_2) this.$onDelta.invoke(offsetValue)).a;
        // Horizontal orientation reads j1.c_2.d of the consumed offset, and any other orientation
        // reads e.
        return scroller.orientation == Orientation.Horizontal ? j1.c_2.d(consumed) : j1.c_2.e(consumed);
    }
}
