/*
 * Builds the body of a bottom sheet as a three-argument lambda of scope, composer and change
 * flags. The constructor captures the sheet state, view model, coroutine scope and several state
 * holders. invoke checks the scope and works out its change bits. It then either lets the composer
 * skip, or reads dimensions, component styles, shapes and colors from AppTheme and calls
 * com.google.android.play.core.appupdate.b.n with everything. That is the same call
 * BottomSheetContent replays with captured theme values.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
import r0.r0_2;

import theme.AppTheme;

import ui.ApplicationComponentsStyles;



public final class BottomSheetHost extends Lambda implements Function3 {
    public final SheetState sheetState;
    public final a0_2 inventoryListener;
    public final ParcelableSnapshotMutableIntState intState;
    public final h2_2 themeState1;
    public final r0_2 config;
    public final InventoryFilterViewModel2 viewModel;
    public final h2_2 themeState2;
    public final h2_2 themeState3;
    public final h2_2 themeState4;
    public final h2_2 themeState5;
    public final CoroutineScope coroutineScope;
    public final h2_2 sheetConfig;
    public final ParcelableSnapshotMutableIntState intState1;
    public final h2_2 themeState6;

    public BottomSheetHost(SheetState sheetState, f0.d0_2 inventoryListener, ParcelableSnapshotMutableIntState intState, h2_2 themeState1, r0_2 config, InventoryFilterViewModel2 viewModel, h2_2 themeState2, h2_2 themeState3, h2_2 themeState4, h2_2 themeState5, CoroutineScope coroutineScope, r0_2 sheetConfig, ParcelableSnapshotMutableIntState intState1, h2_2 themeState6) {
        super(3);
        this.sheetState = sheetState;
        this.inventoryListener = inventoryListener;
        this.intState = intState;
        this.themeState1 = themeState1;
        this.config = config;
        this.viewModel = viewModel;
        this.themeState2 = themeState2;
        this.themeState3 = themeState3;
        this.themeState4 = themeState4;
        this.themeState5 = themeState5;
        this.coroutineScope = coroutineScope;
        this.sheetConfig = sheetConfig;
        this.intState1 = intState1;
        this.themeState6 = themeState6;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        x_2 scope = (x_2)scopeArg;
        o_2 composer = (o_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        // A null scope throws here, naming the receiver in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$AppBottomSheet");

        // Bits 0xE carry the scope's change state; when all are zero they are filled from
        // composer.g(scope): 4 if it returns true, 2 otherwise.
        if ((changed & 0xE) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0x5B) == 18 && composer.G()) {
            composer.U();
        } else {
            // Theme values come from the composer on each run rather than from fields.
            Dimensions dimensions = AppTheme.getDimensions(composer);
            ApplicationComponentsStyles componentStyles = AppTheme.getComponentStyles(composer);
            ApplicationShapes shapes = AppTheme.getShapes(composer);
            AppSemanticColors colors = AppTheme.getColors(composer);
            h2_2 sheetConfigState = sheetConfig;
            // Only the scope bits of changed are kept, combined with fixed flag constants for the
            // remaining arguments.
            com.google.android.play.core.appupdate.b.n(scope, sheetState, inventoryListener, intState, themeState1, config, viewModel, themeState2, themeState3, themeState4, themeState5, coroutineScope, sheetConfigState, intState1, themeState6, dimensions, componentStyles, shapes, colors,
                    composer, changed & 0xE | 0x236C00, 27712);
        }
        return Unit.INSTANCE;
    }
}
