/*
 * Renders the body of a bottom sheet: a column, styled with the theme's sheet horizontal padding,
 * that holds one pager whose pages come from PagerContent. The constructor captures the pager
 * state, page states, the filter view model, the shared selection and count states and a coroutine
 * scope. invoke is called as a three-argument composable with the sheet scope, the composer and a
 * change mask. It threads these captured values into PagerContent and into a remembered
 * page-select callback, then draws the pager through AppUtilsKt.composePager on the theme's
 * background colour.
 */
package app.filters.compose;

import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.core2.AppUtilsKt;

import app.inventory4.InventoryFilterViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import theme.AppTheme;

import app.ui.util.ViewUtils;

/**
 * Each captured field is passed on unchanged, so any state shared with other parts of the screen
 * must be the same instance that was handed in here.
 */
public final class BottomSheetContent extends Lambda implements Function3 {
    public final PagerState pagerState;
    /**
     * Only the remembered PageSelectLambda receives this state; PagerContent gets selectedPage
     * instead.
     */
    public final ParcelableSnapshotMutableIntState pageIndex;
    public final InventoryFilterViewModel2 viewModel;
    /**
     * Goes to PagerContent as its second argument, where page 0 reads the value as a Boolean.
     */
    public final State itemsState;
    /**
     * Becomes PagerContent's int page state, read on page 0 and passed to DeliveryCheckInSection.
     */
    public final ParcelableSnapshotMutableIntState selectedPage;
    /**
     * Becomes PagerContent's selected-tote state, which both pages read and the item handlers
     * write.
     */
    public final MutableState selectedItemState;
    /**
     * Becomes PagerContent's list source; page 1 casts its value to a List.
     */
    public final MutableState selectedItem;
    /**
     * Passed to PagerContent and from there to ItemListSection on page 1.
     */
    public final State countState;
    public final CoroutineScope coroutineScope;

    public BottomSheetContent(DefaultPagerState pagerState, ParcelableSnapshotMutableIntState pageIndex, InventoryFilterViewModel2 viewModel, State itemsState, ParcelableSnapshotMutableIntState selectedPage, MutableState selectedItemState, MutableState selectedItem, State countState, CoroutineScope coroutineScope) {
        super(3);
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
        this.viewModel = viewModel;
        this.itemsState = itemsState;
        this.selectedPage = selectedPage;
        this.selectedItemState = selectedItemState;
        this.selectedItem = selectedItem;
        this.countState = countState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.x_2 scope = (d0.x_2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AppBottomSheet");
        // Skip when the scope is unchanged and the composer allows skipping
        if ((((intValue & 14) == 0 ? (composer.g(scope) ? 4 : 2) | intValue : intValue) & 91) == 18 && composer.G()) {
            composer.U();
        } else {
            // This branch runs unless the masked flags equal 18 and composer.G() holds. For
            // example, flags 16 with composer.g(scope) false give 18 and may skip, while
            // composer.g(scope) true gives 20, which masks to 16, so the content is drawn.
            Modifier columnModifier = com.google.android.material.datepicker.k.F(scope, androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.h(e1.l_2.b, AppTheme.current(composer).dimens.sheet.horizontalPadding, 0.0f, 2), 1.0f));
            composer.Z(-483455358);
            MeasurePolicy measurePolicy = d0.w_2.a(d0.i_2.c, e1.b.L, composer);
            composer.Z(-1323940314);
            int compoundKeyHash = composer.P;
            r0.y0_2 localMap = composer.p();
            z1.j_2.B.getClass();
            z1.n_2 nodeFactory = z1.i_2.b;
            z0.a_2 content = x1.u0_2.i(columnModifier);
            // When the composer's applier field is not an Applier, r0.p_2.I() is called and the
            // throw null raises a NullPointerException, so no node is emitted.
            if (!(composer.a instanceof Applier)) {
                r0.p_2.I();
                throw null;
            }
            composer.c0();
            // composer.O chooses between building the node with nodeFactory and the other path;
            // the same flag also forces the key hash to be written below.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            r0.p_2.V(measurePolicy, z1.i_2.e, composer);
            r0.p_2.V(localMap, z1.i_2.d, composer);
            z1.h_2 setKeyHash = z1.i_2.f;
            // The key hash is written when composer.O holds or when the value from composer.P()
            // differs from compoundKeyHash, which was read before the node was emitted.
            if (composer.O || !Intrinsics.areEqual(composer.P(), compoundKeyHash)) {
                r0.l_2.C(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            r0.l_2.D(0, content, new SkippableUpdater(composer), composer, 2058660585);
            Modifier pagerModifier = androidx.compose.foundation.a_2.a(com.google.android.material.datepicker.k.F(d0.x_2.a, androidx.compose.foundation.layout.d_2.c), ViewUtils.getShade(AppTheme.colors(composer).background, 0), k1.c0_2.a);
            composer.Z(1090528200);
            Object remembered = composer.P();
            // On the first pass the slot is empty, so a PageSelectLambda over pageIndex is built
            // and stored with composer.k0. Later passes reuse that stored instance, so the
            // callback keeps the pageIndex captured at first composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new PageSelectLambda(this.pageIndex, 0);
                composer.k0(remembered);
            }
            Function1 onPageSelected = (Function1) remembered;
            composer.t(false);
            // PagerContent's constructor takes, in order: the view model, a Boolean state, the int
            // page state, the selected tote, the list state, the count state, then the pager state
            // and the scope. The fields above land in those roles.
            z0.a_2 pagerContent = z0.f_2.b(composer, -2002244788, new PagerContent(this.viewModel, this.itemsState, this.selectedPage, this.selectedItemState, this.selectedItem, this.countState, this.pagerState, this.coroutineScope));
            AppUtilsKt.composePager(pagerModifier, this.pagerState, null, null, 0, 0.0f, null, false, false, null, onPageSelected, pagerContent, composer, 0, 54, 1020);
            r0.l_2.G(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
