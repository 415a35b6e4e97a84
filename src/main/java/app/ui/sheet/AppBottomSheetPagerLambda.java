/*
 * Renders one page of a bottom-sheet pager in one of two layouts, picked by kind. The first
 * constructor sets kind 0: its page 0 calls CommonUtils.ItemPropertiesContent with three
 * SetFilterModeLambda callbacks on modeState, and its page 1 lists the SelectionItems in
 * pageFiveState with pageSixState as the selection holder. The second constructor sets kind 1: its
 * page 0 is built by com.bumptech.glide.d_2.i with two callbacks on pageSixState, and its page 1
 * lists the SelectionItems in pageFourState with pageFiveState. Any other page index emits nothing
 * between the composer calls.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.inventory4.InventoryFilterViewModel2;

import app.flow.SelectedElement;

import app.selection.CreditCalculator;

import app.sync.workers.SelectionItems;

import app.util.CommonUtils;

import app.scroll.a0_2;
import app.scroll.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import r0.h2_2;
import r0.o_2;
import r0.r0_2;

import theme.AppTheme;


import java.util.List;

public final class AppBottomSheetPagerLambda extends Lambda implements Function4 {

    public final InventoryFilterViewModel2 pagerState;
    public final a0_2 sheetState;
    public final h2_2 pageOneState;
    public final h2_2 pageTwoState;
    public final h2_2 pageThreeState;
    public final h2_2 pageFourState;
    public final h2_2 pageFiveState;
    public final h2_2 pageSixState;
    public final r0_2 modeState;
    public final CoroutineScope scope;
    /**
     * This is 0 from the first constructor and 1 from the second. invoke sends 0 to val and any
     * other value to val1.
     */
    public final int kind;

    public AppBottomSheetPagerLambda(InventoryFilterViewModel2 pagerState, h2_2 pageOneState, h2_2 pageTwoState, h2_2 pageThreeState, h2_2 pageFourState, h2_2 pageFiveState, h2_2 pageSixState, r0_2 modeState, a0_2 sheetState, CoroutineScope scope) {
        super(4);
        this.kind = 0;
        this.pagerState = pagerState;
        this.pageOneState = pageOneState;
        this.pageTwoState = pageTwoState;
        this.pageThreeState = pageThreeState;
        this.pageFourState = pageFourState;
        this.pageFiveState = pageFiveState;
        this.pageSixState = pageSixState;
        this.modeState = modeState;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    /**
     * The parameter order differs from the first constructor: the mode holder comes fifth, and
     * pageSixState is an r0_2. val1 casts pageSixState back to r0_2 and uses it as the mode holder
     * for its callbacks.
     */
    public AppBottomSheetPagerLambda(InventoryFilterViewModel2 pagerState, h2_2 pageOneState, h2_2 pageTwoState, h2_2 pageThreeState, r0_2 modeState, h2_2 pageFourState, h2_2 pageFiveState, r0_2 pageSixState, a0_2 sheetState, CoroutineScope scope) {
        super(4);
        this.kind = 1;
        this.pagerState = pagerState;
        this.pageOneState = pageOneState;
        this.pageTwoState = pageTwoState;
        this.pageThreeState = pageThreeState;
        this.modeState = modeState;
        this.pageFourState = pageFourState;
        this.pageFiveState = pageFiveState;
        this.pageSixState = pageSixState;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                return val(((u_2)p0), ((Number)p1).intValue(), (o_2)p2, ((Number)p3).intValue());
            }
            default: {
                return val1(((u_2)p0), ((Number)p1).intValue(), (o_2)p2, ((Number)p3).intValue());
            }
        }
    }


    public final Object val(u_2 pagerScope, int page, o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(pagerScope, "$this$AppBottomSheetPager");
        // The branches are page 1, page 0 and any other page. Each opens with composer.Z and its
        // own key and closes with composer.t(false), so every path pairs the two calls.
        if (page != 0) {
            if (page != 1) {
                composer.Z(-1906584410);
                composer.t(false);
            } else {
                composer.Z(-1906922899);
                // The list, default selection and change callback all come from the SelectionItems
                // value in pageFiveState; the cast fails if that state holds anything else.
                final List items = ((SelectionItems)this.pageFiveState.getValue()).items;
                final SelectedElement defaultSelection = ((SelectionItems)this.pageFiveState.getValue()).defaultSelection;
                final Function1 onSelectionChanged = ((SelectionItems)this.pageFiveState.getValue()).onSelectionChanged;
                CreditCalculator.SelectionListContent(items, defaultSelection, this.pageSixState, onSelectionChanged, AppTheme.dimensions(composer), composer, 392);
                composer.t(false);
            }
        } else {
            composer.Z(-1907805345);
            // The callbacks are SetFilterModeLambda kinds 0, 1 and 2. They set FilterKind
            // CATEGORY, SUBCATEGORY or HASHTAG on modeState and then call launchPageAnimation with
            // 1.
            CommonUtils.ItemPropertiesContent(this.pagerState, new SetFilterModeLambda(this.modeState, this.sheetState, this.scope, 0), new SetFilterModeLambda(this.modeState, this.sheetState, this.scope, 1), new SetFilterModeLambda(this.modeState, this.sheetState, this.scope, 2), this.pageOneState, this.pageTwoState, this.pageThreeState, this.pageFourState, AppTheme.dimensions(composer), composer, 8);
            composer.t(false);
        }
        return Unit.INSTANCE;
    }

    public final Object val1(u_2 pagerScope, int page, o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(pagerScope, "$this$AppBottomSheetPager");
        if (page != 0) {
            if (page != 1) {
                composer.Z(-1385054861);
                composer.t(false);
            } else {
                composer.Z(-1385357731);
                final List items = ((SelectionItems)this.pageFourState.getValue()).items;
                final SelectedElement defaultSelection = ((SelectionItems)this.pageFourState.getValue()).defaultSelection;
                final Function1 onSelectionChanged = ((SelectionItems)this.pageFourState.getValue()).onSelectionChanged;
                // Here pageFourState supplies the SelectionItems, and pageFiveState is passed
                // where val passes pageSixState.
                CreditCalculator.SelectionListContent(items, defaultSelection, this.pageFiveState, onSelectionChanged, AppTheme.dimensions(composer), composer, 8);
                composer.t(false);
            }
        } else {
            composer.Z(93836361);
            // Kinds 3 and 4 set SelectionLevel CATEGORY or SUBCATEGORY on pageSixState. The casts
            // hold for kind 1 instances because the second constructor takes pageSixState as an
            // r0_2.
            com.bumptech.glide.d_2.i(this.pagerState, new SetFilterModeLambda((r0_2)this.pageSixState, this.sheetState, this.scope, 3), new SetFilterModeLambda((r0_2)this.pageSixState, this.sheetState, this.scope, 4), this.pageOneState, this.pageTwoState, this.pageThreeState, this.modeState, AppTheme.dimensions(composer), AppTheme.componentStyles(composer), AppTheme.shapes(composer), AppTheme.colors(composer), composer, 8, 0);
            composer.t(false);
        }
        return Unit.INSTANCE;
    }
}
