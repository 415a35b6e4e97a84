/*
 * Applies a drag delta to one of three targets chosen by variant, reading state accordingly.
 * Variants 0 and 1 write a new offset into a SheetStateHolder and reset its velocity to zero; any
 * other variant hands the delta to a u4_2.
 */
package app.ui.content;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import app.ui.effects.u4_2;

public final class DragDeltaHandler implements a0.o0_2 {
    public final int variant;
    public final Object state;

    public DragDeltaHandler(int variant, Object state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final void a(float delta) {
        switch (variant) {
            case 0:
                {
                    SheetStateHolder holder = (SheetStateHolder) this.state;
                    StateHolder stateHolder = (StateHolder) holder.stateHolder;
                    ParcelableSnapshotMutableFloatState offsetState = holder.offsetState;
                    // A NaN current offset counts as 0, so with offset NaN and delta 12 the
                    // unclamped result is 12.
                    float offset = (Float.isNaN(offsetState.g()) ? 0.0F : offsetState.g()) + delta;
                    Float lowerAnchor = zk.l_2.I0((Iterable) holder.getAnchors().anchors.values());
                    // If I0 over the anchor values returns null, for instance on an empty map, the
                    // bound becomes NaN before both bounds go to e6.u_2.u.
                    float lowerBound = lowerAnchor != null ? lowerAnchor.floatValue() : Float.NaN;
                    Float upperAnchor = zk.l_2.H0((Iterable) holder.getAnchors().anchors.values());
                    float clamped = e6.u_2.u(offset, lowerBound, upperAnchor != null ? upperAnchor.floatValue() : Float.NaN);
                    SheetStateHolder target = stateHolder.state;
                    target.offsetState.h(clamped);
                    // Velocity is zeroed after every drag step in both sheet variants.
                    target.velocityState.h(0.0F);
                    return;
                }
            case 1:
                {
                    SheetStateHolder holder = (SheetStateHolder) this.state;
                    o0.p_2 scope = (o0.p_2) holder.stateHolder;
                    float offset = holder.computeOffset(delta);
                    SheetStateHolder target = scope.a;
                    target.offsetState.h(offset);
                    target.velocityState.h(0.0F);
                    return;
                }
            default:
                ((u4_2) this.state).a(delta);
                return;
        }
    }
}
