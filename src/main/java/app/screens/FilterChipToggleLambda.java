/*
 * Reacts to a checked change on one of six filter chips. The Boolean is written to first, and then
 * UiHelpers.addFilter or UiHelpers.removeFilter is called with second and third. The variant
 * selects the int and label: 0 gives 4 "On Special", 1 gives 5 "Favorites", 2 gives 6 "Critical",
 * 3 gives 1 "Candy", 4 gives 2 "#SmartStock", and any other value gives 3 "In stock".
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.view.finder.UiHelpers;

import androidx.compose.runtime.MutableState;

public final class FilterChipToggleLambda
extends Lambda
implements Function1 {
    public final int variant;
    /**
     * Receives every Boolean passed to invoke, before any filter call.
     */
    public final MutableState first;
    /**
     * second and third are passed unchanged, in this order, to both addFilter and removeFilter.
     */
    public final MutableState second;
    public final MutableState third;

    public FilterChipToggleLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int variant) {
        super(1);
        this.variant = variant;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        MutableState secondState = this.second;
        MutableState thirdState = this.third;
        MutableState checkedState = this.first;
        // Branches differ only in the int and label. Adding passes both, while removing passes
        // only the int, and each branch uses the same int for both calls.
        switch (this.variant) {
            case 0: {
                // A null argument throws on unboxing before setValue. Because the state is written
                // before the filter call, it already holds the new value if addFilter or
                // removeFilter throws.
                Boolean checked = (Boolean)object;
                boolean booleanValue = checked;
                checkedState.setValue(checked);
                // For example, true in variant 0 calls addFilter(second, third, 4, "On Special"),
                // and false calls removeFilter(second, third, 4).
                if (booleanValue) {
                    UiHelpers.addFilter(secondState, thirdState, 4, "On Special");
                } else {
                    UiHelpers.removeFilter(secondState, thirdState, 4);
                }
                return unit;
            }
            case 1: {
                Boolean checked = (Boolean)object;
                boolean booleanValue = checked;
                checkedState.setValue(checked);
                if (booleanValue) {
                    UiHelpers.addFilter(secondState, thirdState, 5, "Favorites");
                } else {
                    UiHelpers.removeFilter(secondState, thirdState, 5);
                }
                return unit;
            }
            case 2: {
                Boolean checked = (Boolean)object;
                boolean booleanValue = checked;
                checkedState.setValue(checked);
                if (booleanValue) {
                    UiHelpers.addFilter(secondState, thirdState, 6, "Critical");
                } else {
                    UiHelpers.removeFilter(secondState, thirdState, 6);
                }
                return unit;
            }
            case 3: {
                Boolean checked = (Boolean)object;
                boolean booleanValue = checked;
                checkedState.setValue(checked);
                if (booleanValue) {
                    UiHelpers.addFilter(secondState, thirdState, 1, "Candy");
                } else {
                    UiHelpers.removeFilter(secondState, thirdState, 1);
                }
                return unit;
            }
            case 4: {
                Boolean checked = (Boolean)object;
                boolean booleanValue = checked;
                checkedState.setValue(checked);
                if (booleanValue) {
                    UiHelpers.addFilter(secondState, thirdState, 2, "#SmartStock");
                } else {
                    UiHelpers.removeFilter(secondState, thirdState, 2);
                }
                return unit;
            }
            // Every variant above 4, and any negative one, lands here.
            default: {
                Boolean checked = (Boolean)object;
                boolean booleanValue = checked;
                checkedState.setValue(checked);
                if (booleanValue) {
                    UiHelpers.addFilter(secondState, thirdState, 3, "In stock");
                } else {
                    UiHelpers.removeFilter(secondState, thirdState, 3);
                }
                return unit;
            }
        }
    }
}
