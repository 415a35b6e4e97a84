/*
 * Builds the content of an app bottom sheet as a three-argument composable lambda. invoke unpacks
 * a column scope, a composer and a change mask and hands them to composable. That method either
 * takes the early branch or builds a pager that fills the column. The pager gets a page flag from
 * sheetViewModel.c(), a page-select callback over selectedCount, and an AppBottomSheetPagerLambda
 * of kind 0 that receives the remaining state holders and the coroutine scope.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.core2.AppUtilsKt;

import app.ui.content.SheetState;

import app.inventory4.InventoryFilterViewModel2;

import app.filters.compose.PageSelectLambda;

import app.ui.util.ViewUtils;

import app.scroll.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import r0.h2_2;
import r0.o_2;
import r0.r0_2;

import theme.AppTheme;


public final class AppBottomSheetLambda extends Lambda implements Function3 {

    public final SheetState sheetViewModel;
    public final a0_2 sheetState;
    public final ParcelableSnapshotMutableIntState selectedCount;
    public final InventoryFilterViewModel2 pagerProvider;
    public final h2_2 pageOneState;
    public final h2_2 pageTwoState;
    public final h2_2 pageThreeState;
    public final h2_2 pageFourState;
    public final h2_2 pageFiveState;
    public final h2_2 pageSixState;
    public final r0_2 modeState;
    public final CoroutineScope scope;

    public AppBottomSheetLambda(SheetState sheetViewModel, f0.d0_2 sheetState, ParcelableSnapshotMutableIntState selectedCount, InventoryFilterViewModel2 pagerProvider, r0_2 pageOneState, h2_2 pageTwoState, h2_2 pageThreeState, h2_2 pageFourState, h2_2 pageFiveState, h2_2 pageSixState, r0_2 modeState, CoroutineScope scope) {
        super(3);
        this.sheetViewModel = sheetViewModel;
        this.sheetState = sheetState;
        this.selectedCount = selectedCount;
        this.pagerProvider = pagerProvider;
        this.pageOneState = pageOneState;
        this.pageTwoState = pageTwoState;
        this.pageThreeState = pageThreeState;
        this.pageFourState = pageFourState;
        this.pageFiveState = pageFiveState;
        this.pageSixState = pageSixState;
        this.modeState = modeState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        composable(((d0.x_2) p0), ((o_2) p1), ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void composable(d0.x_2 columnScope, o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$AppBottomSheet");
        // If the low change bits (mask 0xE) are 0, they are filled with 4 or 2 according to
        // composer.g(columnScope); the result is then masked with 0x5B and compared with 18.
        // Example: changed 18 keeps its bits, since 18 & 0xE = 2. Then 18 & 0x5B = 18, so when
        // composer.G() also returns true, only composer.U() runs and no pager is built.
        if ((((changed & 0xE) == 0 ? changed | (composer.g(columnScope) ? 4 : 2) : changed) & 0x5B) == 18 && composer.G()) {
            composer.U();
        } else {
            final e1.o_2 modifier = androidx.compose.foundation.a_2.a(com.google.android.material.datepicker.k.F(columnScope, androidx.compose.foundation.layout.d_2.c), ViewUtils.getShade(AppTheme.colors(composer).neutral, 0), k1.c0_2.a);
            int pageFlag;
            // Turned into 1 or 0 and passed to composePager as its fifth argument.
            if (this.sheetViewModel.c()) {
                pageFlag = 1;
            } else {
                pageFlag = 0;
            }
            composer.Z(-250348540);
            Object p = composer.P();
            // A new PageSelectLambda is made only when composer.P() returns the marker r0.k.a, and
            // it is then handed to composer.k0. Otherwise the object P() returned is used as the
            // callback.
            if (p == r0.k.a) {
                p = new PageSelectLambda(this.selectedCount, 2);
                composer.k0(p);
            }
            composer.t(false);
            AppUtilsKt.composePager(modifier, this.sheetState, null, null, pageFlag, 0.0f, null, false, false, null, (Function1)p,
                    z0.f_2.b(composer, 501645644, new AppBottomSheetPagerLambda(this.pagerProvider,
                            this.pageOneState, this.pageTwoState, this.pageThreeState, this.pageFourState, this.pageFiveState, this.pageSixState, this.modeState, this.sheetState, this.scope)), composer, 0, 54, 1004);
        }
    }
}
