package app.ui.content;

import app.ui.effects.BottomSheetState;
import app.ui.effects.BottomSheetValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unit.Offset;

/**
 * Rebuilds a sheet state from a saved value: SheetState for case 0, BottomSheetState for case 1.
 * Restored states are always created with animate false.
 */
public final class SheetStateCreator extends Lambda implements Function1 {
    public final int caseIndex;
    public final boolean skipPartiallyExpanded;
    public final Function1 confirmValueChange;
    public final Offset density;

    /**
     * Parameter order selects the case. Swapping density and confirmValueChange at a call site
     * silently switches the state type created.
     */
    public SheetStateCreator(boolean z, Function1 confirmValueChange, Offset density) {
        super(1);
        this.caseIndex = 0;
        this.skipPartiallyExpanded = z;
        this.confirmValueChange = confirmValueChange;
        this.density = density;
    }

    public SheetStateCreator(boolean z, Offset density, Function1 confirmValueChange) {
        super(1);
        this.caseIndex = 1;
        this.skipPartiallyExpanded = z;
        this.density = density;
        this.confirmValueChange = confirmValueChange;
    }

    @Override
    public final Object invoke(Object savedValue) {
        switch (this.caseIndex) {
            case 0:
                return new SheetState(
                        this.skipPartiallyExpanded, (SheetValue) savedValue,
                        (Function1) this.confirmValueChange,
                        false, (Offset) this.density);

            default:
                return new BottomSheetState(
                        this.skipPartiallyExpanded, (Offset) this.density,
                        (BottomSheetValue) savedValue,
                        (Function1) this.confirmValueChange,
                        false);
        }
    }
}
