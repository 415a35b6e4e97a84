/*
 * Replays a composable call as a two-argument Kotlin lambda of composer and change flags. The
 * constructor captures every argument of one call to com.google.android.play.core.appupdate.b.n,
 * including the theme dimensions, styles, shapes and colors and two flag words. Each invoke passes
 * them all back unchanged with the composer it is given, so the call can run again with the same
 * inputs. The second lambda argument is read and ignored.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.inventory4.InventoryFilterViewModel2;
import app.ui.content.SheetState;

import app.ui.layout.x_2;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;

import app.scroll.a0_2;



import r0.h2_2;
import r0.o_2;
import r0.p_2;
import r0.r0_2;

import ui.ApplicationComponentsStyles;



public final class BottomSheetContent extends Lambda implements Function2 {
    public final x_2 scope;
    public final SheetState sheetState;
    public final a0_2 cacheLoader;
    public final ParcelableSnapshotMutableIntState intState;
    public final h2_2 themeState1;
    public final r0_2 config;
    public final InventoryFilterViewModel2 viewModel;
    public final h2_2 themeState2;
    public final h2_2 themeState3;
    public final h2_2 themeState4;
    public final h2_2 themeState5;
    public final CoroutineScope coroutineScope;
    public final h2_2 themeState6;
    public final r0_2 modeConfig;
    public final h2_2 themeState7;
    public final Dimensions dimensions;
    public final ApplicationComponentsStyles componentStyles;
    public final ApplicationShapes shapes;
    public final AppSemanticColors colors;
    /**
     * Flag words from the captured call; invoke takes them from here, not from its own arguments.
     */
    public final int changed;
    public final int changed1;

    public BottomSheetContent(x_2 scope, SheetState sheetState, a0_2 cacheLoader, ParcelableSnapshotMutableIntState intState, h2_2 themeState1, r0_2 config, InventoryFilterViewModel2 viewModel, h2_2 themeState2, h2_2 themeState3, h2_2 themeState4, h2_2 themeState5, CoroutineScope coroutineScope, h2_2 themeState6, r0_2 modeConfig, h2_2 themeState7, Dimensions dimensions, ApplicationComponentsStyles componentStyles, ApplicationShapes shapes, AppSemanticColors colors, int changed, int changed1) {
        super(2);
        this.scope = scope;
        this.sheetState = sheetState;
        this.cacheLoader = cacheLoader;
        this.intState = intState;
        this.themeState1 = themeState1;
        this.config = config;
        this.viewModel = viewModel;
        this.themeState2 = themeState2;
        this.themeState3 = themeState3;
        this.themeState4 = themeState4;
        this.themeState5 = themeState5;
        this.coroutineScope = coroutineScope;
        this.themeState6 = themeState6;
        this.modeConfig = modeConfig;
        this.themeState7 = themeState7;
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
        // The lowest bit is set on changed before it goes through p_2.X, while changed1 goes
        // through p_2.X unaltered; a captured changed of 0x10 is passed in as 0x11.
        int updatedChanged = p_2.X(changed | 1);
        int updatedChanged1 = p_2.X(changed1);
        // Arguments keep the constructor's parameter order, with composer and the two derived flag
        // words last.
        com.google.android.play.core.appupdate.b.n(scope, sheetState, cacheLoader, intState, themeState1, config, viewModel, themeState2, themeState3, themeState4, themeState5, coroutineScope, themeState6, modeConfig, themeState7, dimensions, componentStyles, shapes, colors, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
