/*
 * Restores a sheet state from a saved value. invoke takes the saved SheetValue and builds a new
 * SheetState from the captured skip flag, the confirm callback, and positional and velocity
 * thresholds derived from density. Both branches build the state the same way, always with false
 * as the last flag. The two constructors differ only in parameter order and in the caseIndex they
 * record.
 */
package app.ui.content;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.Density;

public final class SheetStateCreator extends Lambda implements Function1 {
    public final int caseIndex;
    public final boolean skipPartiallyExpanded;
    public final Function1 confirmValueChange;
    public final Density density;

    public SheetStateCreator(boolean z, Function1 confirmValueChange, Density density) {
        super(1);
        this.caseIndex = 0;
        this.skipPartiallyExpanded = z;
        this.confirmValueChange = confirmValueChange;
        this.density = density;
    }

    public SheetStateCreator(boolean z, Density density, Function1 confirmValueChange) {
        super(1);
        this.caseIndex = 1;
        this.skipPartiallyExpanded = z;
        this.density = density;
        this.confirmValueChange = confirmValueChange;
    }

    /**
     * savedValue must be a SheetValue or null; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object savedValue) {
        switch (this.caseIndex) {
            case 0:
                // Thresholds are recomputed from density on every restore, so a different density
                // gives new pixel thresholds.
                return new SheetState(
                        this.skipPartiallyExpanded, SheetThresholds.positional(this.density),
                        SheetThresholds.velocity(this.density), (SheetValue) savedValue,
                        (Function1) this.confirmValueChange,
                        false);

            default:
                return new SheetState(
                        this.skipPartiallyExpanded, SheetThresholds.positional(this.density),
                        SheetThresholds.velocity(this.density),
                        (SheetValue) savedValue,
                        (Function1) this.confirmValueChange,
                        false);
        }
    }
}
