/*
 * Renders one page of a bottom-sheet pager as a four-argument lambda of pager scope, page number,
 * composer and change flags. For page 0 it builds four SetFilterModeLambda callbacks over the same
 * mode config, loader and coroutine scope. It hands them, with the view model, state holders and
 * captured theme values, to com.bumptech.glide.MergedStatics.o. For page 1 it unpacks the
 * SelectionItems held in selectionState and shows them with CreditCalculator.showSelectionList;
 * any other page draws nothing.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.flow.SelectedElement;
import app.inventory4.InventoryFilterViewModel2;
import app.ui.sheet.SetFilterModeLambda;

import credit.CreditCalculator;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;

import app.scroll.a0_2;
import app.scroll.u_2;



import java.util.List;

import r0.h2_2;
import r0.o_2;
import r0.r0_2;

import theme.AppTheme;

import ui.ApplicationComponentsStyles;



public final class BottomSheetPagerContent extends Lambda implements Function4 {
    public final InventoryFilterViewModel2 viewModel;
    public final h2_2 themeState1;
    public final h2_2 themeState2;
    public final h2_2 themeState3;
    public final h2_2 themeState4;
    public final h2_2 themeState5;
    public final r0_2 config;
    public final Dimensions dimensions;
    public final ApplicationComponentsStyles componentStyles;
    public final ApplicationShapes shapes;
    public final AppSemanticColors colors;
    public final h2_2 selectionState;
    public final h2_2 themeState6;
    public final r0_2 modeConfig;
    public final a0_2 cacheLoader;
    public final CoroutineScope coroutineScope;

    public BottomSheetPagerContent(InventoryFilterViewModel2 viewModel, h2_2 themeState1, h2_2 themeState2, h2_2 themeState3, h2_2 themeState4, h2_2 themeState5, r0_2 config, Dimensions dimensions, ApplicationComponentsStyles componentStyles, ApplicationShapes shapes, AppSemanticColors colors, h2_2 selectionState, h2_2 themeState6, r0_2 modeConfig, a0_2 cacheLoader, CoroutineScope scope) {
        super(4);
        this.viewModel = viewModel;
        this.themeState1 = themeState1;
        this.themeState2 = themeState2;
        this.themeState3 = themeState3;
        this.themeState4 = themeState4;
        this.themeState5 = themeState5;
        this.config = config;
        this.dimensions = dimensions;
        this.componentStyles = componentStyles;
        this.shapes = shapes;
        this.colors = colors;
        this.selectionState = selectionState;
        this.themeState6 = themeState6;
        this.modeConfig = modeConfig;
        this.cacheLoader = cacheLoader;
        this.coroutineScope = scope;
    }

    // Page 0 shows the filter panel, page 1 the selection list.
    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        u_2 pagerScope = (u_2)scopeArg;
        int page = ((Number)pageArg).intValue();
        o_2 composer = (o_2)composerArg;
        ((Number)changedArg).intValue();
        // A null pager scope throws here, naming the receiver in the message.
        Intrinsics.checkNotNullParameter(pagerScope, "$this$AppBottomSheetPager");

        if (page != 0) {
            if (page != 1) {
                // Every branch calls composer.Z with its own constant key and ends with
                // composer.t(false), so each page number yields one matching pair of calls; keep
                // that pairing when adding a page.
                composer.Z(1996220285);
                composer.t(false);
            } else {
                composer.Z(-1736730885);
                h2_2 selection = this.selectionState;
                // selectionState must hold a SelectionItems, such as one SelectionItemsProvider
                // returns; any other value fails the cast.
                List items = ((SelectionItems)selection.getValue()).items;
                SelectedElement defaultSelection = ((SelectionItems)selection.getValue()).defaultSelection;
                Function1 onSelectionChanged = ((SelectionItems)selection.getValue()).onSelectionChanged;

                // Dimensions are read from AppTheme here, while page 0 uses the dimensions
                // captured at construction.
                Dimensions pageDimensions = AppTheme.getDimensions(composer);
                CreditCalculator.showSelectionList(items, defaultSelection, themeState6, onSelectionChanged, pageDimensions, composer, 8);
                composer.t(false);
            }
        } else {
            composer.Z(-1736763065);
            // The four callbacks differ only in their last argument, 5 to 8, and fill the four
            // callback slots of MergedStatics.o, the slots FilterScreenComposable stores as
            // callback1 to callback4.
            SetFilterModeLambda firstMode = new SetFilterModeLambda(modeConfig, cacheLoader, coroutineScope, 5);
            SetFilterModeLambda secondMode = new SetFilterModeLambda(modeConfig, cacheLoader, coroutineScope, 6);
            SetFilterModeLambda thirdMode = new SetFilterModeLambda(modeConfig, cacheLoader, coroutineScope, 7);
            SetFilterModeLambda fourthMode = new SetFilterModeLambda(modeConfig, cacheLoader, coroutineScope, 8);
            // Flags 8 and 0 are fixed here, not derived from changedArg, which is read and
            // ignored.
            com.bumptech.glide.MergedStatics.o(viewModel, firstMode, secondMode, thirdMode, fourthMode, themeState1, themeState2, themeState3, themeState4, themeState5, config, dimensions, componentStyles, shapes, colors, composer, 8, 0);
            composer.t(false);
        }
        return Unit.INSTANCE;
    }
}
