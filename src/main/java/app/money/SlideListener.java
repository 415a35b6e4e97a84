/*
 * Bottom sheet callback that passes each new slide offset to onChanged, together with a flag for
 * whether a positive offset was ever reached. The FloatRef holders are shared with the creator,
 * which sees both values change.
 */
package app.money;

import kotlin.jvm.functions.Function2;
import android.view.View;


import kotlin.jvm.internal.Ref.FloatRef;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public final class SlideListener extends BottomSheetCallback {
    public final FloatRef primary;
    public final FloatRef secondary;
    public final Function2 onChanged;

    public SlideListener(FloatRef primary, FloatRef secondary, Function2 onChanged) {
        this.primary = primary;
        this.secondary = secondary;
        this.onChanged = onChanged;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // No need to handle state changes here.
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Repeated identical offsets are dropped, so onChanged fires only when the offset changes.
        if (primary.element == slideOffset) {
            return;
        }
        primary.element = slideOffset;
        // secondary keeps the furthest offset reached so far
        secondary.element = Math.max(slideOffset, secondary.element);
        // Offsets -0.5, 0.3 and -0.2, with secondary starting at 0, send second arguments 0, 1 and
        // 1, each boxed as Float.
        onChanged.invoke(slideOffset, secondary.element > 0 ? 1f : 0f);
    }
}
