package app.money;

import kotlin.jvm.functions.Function2;
import android.view.View;


import lang.FloatRef;

import sheet.SheetCallback;

/**
 * Tracks a bottom sheet's slide offset in primary and the highest offset reached in secondary,
 * reporting each change through onChanged.
 */
public final class SlideListener extends SheetCallback {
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
        // Repeated offsets are dropped, so onChanged runs only when the offset actually moves.
        if (primary.value == slideOffset) {
            return;
        }
        primary.value = slideOffset;
        // secondary keeps the furthest offset reached so far
        secondary.value = Math.max(slideOffset, secondary.value);
        // The second argument is 1 once any positive offset has ever been reached, else 0.
        onChanged.invoke(slideOffset, secondary.value > 0 ? 1f : 0f);
    }
}
