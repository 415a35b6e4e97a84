package app.ui.content;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

/**
 * Material 3's bottom sheet thresholds in pixels of a density (BottomSheetDefaults' 56 dp
 * positional and 125 dp velocity thresholds), which the served SheetState takes as functions: its
 * constructor with a Density, which the sheet state lambdas were written for, is hidden from
 * callers.
 */
public final class SheetThresholds {
    private SheetThresholds() {
    }

    public static Function0<Float> positional(Density density) {
        return () -> 56f * density.getDensity();
    }

    public static Function0<Float> velocity(Density density) {
        return () -> 125f * density.getDensity();
    }
}
