/*
 * Holds two one-argument functions over a sheet state. Case 0 packs the drag offset into a two-int
 * value with x fixed at 0 and y set to the offset. The default case ignores the value of its
 * numeric argument and returns 256 converted to pixels using the sheet's density.
 */
package app.ui.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unit.PackedSizeResult;

public final class SheetOffsetLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final SheetState state;

    public SheetOffsetLambda(SheetState state, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver) {
        long offset;
        switch (this.caseIndex) {
            case 0:
                // The int cast truncates toward zero, e.g. an offset of 412.7 becomes 412.
                offset = com.bumptech.glide.PackingUtils.packInts(
                        0, (int) state.draggableState.requireOffset());
                return new PackedSizeResult(offset);

            // The argument is unboxed and its value discarded; a receiver that is not a Number
            // throws ClassCastException.
            default:
                ((Number) receiver).floatValue();
                return state.density.toPx(256);
        }
    }
}
