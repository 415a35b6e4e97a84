/*
 * Replays one call to com.bumptech.glide.MergedStatics.o, the filter screen
 * BottomSheetPagerContent draws on page 0, as a two-argument lambda of composer and change flags.
 * The constructor captures the view model, four callbacks, five state holders, a config, theme
 * values and two flag words. invoke passes them all back with the given composer. The second
 * lambda argument is read and ignored.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.inventory4.InventoryFilterViewModel2;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;



import r0.h2_2;
import r0.o_2;
import r0.p_2;
import r0.r0_2;

import ui.ApplicationComponentsStyles;


public final class FilterScreenComposable extends Lambda implements Function2 {
    public final InventoryFilterViewModel2 viewModel;
    public final Function0 callback1;
    public final Function0 callback2;
    public final Function0 callback3;
    public final Function0 callback4;
    public final h2_2 state1;
    public final h2_2 state2;
    public final h2_2 state3;
    public final h2_2 state4;
    public final h2_2 state5;
    public final r0_2 config;
    public final Dimensions dimensions;
    public final ApplicationComponentsStyles componentStyles;
    public final ApplicationShapes shapes;
    public final AppSemanticColors colors;
    public final int changed;
    public final int changed1;

    public FilterScreenComposable(InventoryFilterViewModel2 viewModel, Function0 callback1, Function0 callback2, Function0 callback3, Function0 callback4, h2_2 state1, h2_2 state2, h2_2 state3, h2_2 state4, h2_2 state5, r0_2 config, Dimensions dimensions, ApplicationComponentsStyles componentStyles, ApplicationShapes shapes, AppSemanticColors colors, int changed, int changed1) {
        super(2);
        this.viewModel = viewModel;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.config = config;
        this.dimensions = dimensions;
        this.componentStyles = componentStyles;
        this.shapes = shapes;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2)composerArg;
        ((Number)changedArg).intValue();
        // As in BottomSheetContent, changed gets its lowest bit set before p_2.X while changed1
        // passes through p_2.X as is; a captured changed of 8 is sent as p_2.X(9).
        int updatedChanged = p_2.X(changed | 0x1);
        int updatedChanged1 = p_2.X(changed1);
        // Argument order matches the constructor, with composer and the derived flags last.
        com.bumptech.glide.MergedStatics.o(viewModel, callback1, callback2, callback3, callback4, state1, state2, state3, state4, state5, config, dimensions, componentStyles, shapes, colors, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
