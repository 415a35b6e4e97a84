/*
 * No-argument factory for a sheet state. invoke builds a new SheetState on every call from the
 * captured skip flag, initial value, confirm callback and animate flag, plus positional and
 * velocity thresholds derived from density. The two constructors record caseIndex 0 or 1 and take
 * their arguments in different orders, but both branches build the state identically.
 */
package app.ui.content;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.Density;

public final class SheetStateProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final boolean skipPartiallyExpanded;
    /**
     * Declared as Enum, but both constructors only accept a SheetValue, so the cast in invoke
     * holds for non-null values.
     */
    public final Enum initialValue;
    public final Function1 confirmValueChange;
    /**
     * Passed as the last SheetState argument; the restore path in SheetStateCreator passes false
     * in that position instead.
     */
    public final boolean animate;
    public final Density density;

    public SheetStateProvider(boolean z, SheetValue sheetValue, Function1 confirmValueChange, boolean z2, Density density) {
        super(0);
        this.caseIndex = 0;
        this.skipPartiallyExpanded = z;
        this.initialValue = sheetValue;
        this.confirmValueChange = confirmValueChange;
        this.animate = z2;
        this.density = density;
    }

    /**
     * Same fields as the first constructor, with density moved to the second position.
     */
    public SheetStateProvider(boolean z, Density density, SheetValue initialValue, Function1 confirmValueChange, boolean z2) {
        super(0);
        this.caseIndex = 1;
        this.skipPartiallyExpanded = z;
        this.density = density;
        this.initialValue = initialValue;
        this.confirmValueChange = confirmValueChange;
        this.animate = z2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new SheetState(
                        this.skipPartiallyExpanded, SheetThresholds.positional(this.density),
                        SheetThresholds.velocity(this.density), (SheetValue) this.initialValue,
                        (Function1) this.confirmValueChange,
                        this.animate);

            default:
                // Unlike SheetStateCreator, this branch takes the value from the captured
                // initialValue rather than from an argument.
                SheetState state = new SheetState(
                        this.skipPartiallyExpanded, SheetThresholds.positional(this.density),
                        SheetThresholds.velocity(this.density),
                        (SheetValue) this.initialValue,
                        (Function1) this.confirmValueChange,
                        this.animate);
                return state;
        }
    }
}
