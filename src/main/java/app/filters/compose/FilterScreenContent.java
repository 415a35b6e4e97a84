/*
 * Builds the parts of a filter screen, chosen by variant: a bottom button row (0), two sheet
 * bodies delegated to other composables (1 and 2), and a top bar (3, handled by the default
 * branch). All variants share the page index, pager state, coroutine scope and sheet state, so
 * changing page changes which buttons the row shows and what the top bar displays. The fields
 * typed Object, and countState, hold different types depending on the constructor. Each branch
 * casts them to what it expects, so the variant must match the constructor that filled them.
 */
package app.filters.compose;

import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.State;

import app.util.CommonUtils;

import app.inventory4.InventoryFilterViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.ui.content.SheetExpandAction;
import app.ui.content.SheetState;

import app.compose.support.ContinuationBlock;

import theme.AppTheme;

public final class FilterScreenContent extends Lambda implements Function2 {
    public final int variant;
    public final ParcelableSnapshotMutableIntState pageIndexState;
    public final MutableState selectedState;
    /**
     * Set to an InventoryFilterViewModel2 by the first two constructors and to a MutableState by
     * the third; the default branch casts it to MutableState and hands it to ScopeLaunchAction.
     */
    public final Object viewModel;
    public final PagerState pagerState;
    public final CoroutineScope scope;
    /**
     * The first two constructors store a ParcelableSnapshotMutableIntState, which branches 0 to 2
     * cast back. The third constructor stores a plain MutableState that only feeds
     * ContinuationBlock.
     */
    public final MutableState countState;
    public final SheetState filterState;
    /**
     * A Function0 from the first two constructors, used as the click callback. The variant-3
     * constructor stores a MutableState here instead, which FilterLabelLambda reads.
     */
    public final Object onClickHandler;

    /**
     * Variant is given explicitly. Branches 1 and 2 cast viewModel, onClickHandler and countState
     * back to the types accepted here, so this constructor suits them.
     */
    public FilterScreenContent(ParcelableSnapshotMutableIntState pageIndexState, MutableState selectedState, InventoryFilterViewModel2 viewModel, DefaultPagerState pagerState, CoroutineScope scope, ParcelableSnapshotMutableIntState countState, SheetState filterState, Function0 onClickHandler, int variant) {
        super(2);
        this.variant = variant;
        this.pageIndexState = pageIndexState;
        this.selectedState = selectedState;
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.scope = scope;
        this.countState = countState;
        this.filterState = filterState;
        this.onClickHandler = onClickHandler;
    }

    /**
     * Fixes variant 0, the button-row branch, with the same field types as the first constructor.
     */
    public FilterScreenContent(ParcelableSnapshotMutableIntState pageIndexState, CoroutineScope scope, SheetState filterState, Function0 onClickHandler, InventoryFilterViewModel2 viewModel, ParcelableSnapshotMutableIntState countState, MutableState selectedState, DefaultPagerState pagerState) {
        super(2);
        this.variant = 0;
        this.pageIndexState = pageIndexState;
        this.scope = scope;
        this.filterState = filterState;
        this.onClickHandler = onClickHandler;
        this.viewModel = viewModel;
        this.countState = countState;
        this.selectedState = selectedState;
        this.pagerState = pagerState;
    }

    /**
     * Fixes variant 3, which reaches the default branch; here both onClickHandler and viewModel
     * receive MutableState values.
     */
    public FilterScreenContent(ParcelableSnapshotMutableIntState pageIndexState, MutableState selectedState, MutableState countState, MutableState onClickHandler, DefaultPagerState pagerState, CoroutineScope scope, SheetState filterState, MutableState viewModel) {
        super(2);
        this.variant = 3;
        this.pageIndexState = pageIndexState;
        this.selectedState = selectedState;
        this.countState = countState;
        this.onClickHandler = onClickHandler;
        this.pagerState = pagerState;
        this.scope = scope;
        this.filterState = filterState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    int page = this.pageIndexState.getIntValue();
                    CoroutineScope coroutineScope = this.scope;
                    // On page 0 the row holds a show-items button and a second composable built
                    // from the view model, count and selection. Any other page shows only the
                    // select button, in the middle slot, with null on both sides.
                    if (page == 0) {
                        composer.Z(989299197);
                        CommonUtils.ButtonRow(null, z0.f_2.b(composer, 483703161, new ShowItemsButton(coroutineScope, this.filterState, (Function0) this.onClickHandler, 0)), z0.f_2.b(composer, 1077191832, new app.dashboard.ComposeLambda((InventoryFilterViewModel2) this.viewModel, (ParcelableSnapshotMutableIntState) this.countState, this.selectedState, 2)), composer, 432, 1);
                        composer.t(false);
                    } else {
                        composer.Z(990214658);
                        CommonUtils.ButtonRow(null, z0.f_2.b(composer, -685458736, new SelectButton(this.pagerState, coroutineScope, 0)), null, composer, 48, 5);
                        composer.t(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // The sheet body is delegated with a SheetExpandAction of kind 6 as its
                    // action; variant 2 does the same through another composable with kind 8.
                    android.support.v4.media.session.a_2.k(this.pageIndexState, this.selectedState, new SheetExpandAction(this.scope, this.filterState, (Function0) this.onClickHandler, 6), (InventoryFilterViewModel2) this.viewModel, this.pagerState, this.scope, (ParcelableSnapshotMutableIntState) this.countState, composer, 1839158);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    com.bumptech.glide.d_2.j(this.pageIndexState, this.selectedState, new SheetExpandAction(this.scope, this.filterState, (Function0) this.onClickHandler, 8), (InventoryFilterViewModel2) this.viewModel, this.pagerState, this.scope, (ParcelableSnapshotMutableIntState) this.countState, composer, 1839158);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Each of the four derived states is created once and stored in the composer's
                    // slots. Later passes reuse the stored State objects, so their lambdas keep
                    // reading the states captured at first composition even if a new instance of
                    // this class carries different ones.
                    composer.Z(809467343);
                    Object cachedHeader = composer.P();
                    Object empty = Composer.Companion.getEmpty();
                    if (cachedHeader == empty) {
                        cachedHeader = r0.p_2.D(new PageStateLambda(this.pageIndexState, 2));
                        composer.k0(cachedHeader);
                    }
                    State headerState = (State) cachedHeader;
                    // Each following cache is fetched through k.k with its own key and is checked
                    // against the same empty marker as the first.
                    Object cachedCombined = com.google.android.material.datepicker.k.k(composer, false, 809473615);
                    if (cachedCombined == empty) {
                        // Only this state depends on the selection and count states; the header
                        // and trailing states depend on the page index alone.
                        cachedCombined = r0.p_2.D(new ContinuationBlock(this.pageIndexState, this.selectedState, this.countState, 11));
                        composer.k0(cachedCombined);
                    }
                    State combinedState = (State) cachedCombined;
                    Object cachedLabel = com.google.android.material.datepicker.k.k(composer, false, 809483118);
                    if (cachedLabel == empty) {
                        // The label depends on the page index and on the MutableState that the
                        // variant-3 constructor stored in onClickHandler.
                        cachedLabel = r0.p_2.D(new app.screens.FilterLabelLambda(this.pageIndexState, (MutableState) this.onClickHandler, 2));
                        composer.k0(cachedLabel);
                    }
                    State labelState = (State) cachedLabel;
                    Object cachedTrailing = com.google.android.material.datepicker.k.k(composer, false, 809493625);
                    if (cachedTrailing == empty) {
                        cachedTrailing = r0.p_2.D(new PageStateLambda(this.pageIndexState, 3));
                        composer.k0(cachedTrailing);
                    }
                    State trailingState = (State) cachedTrailing;
                    composer.t(false);
                    // The save action is SaveActionLambda of kind 3 over the pager state and
                    // scope. The other action receives the sheet state and the MutableState held
                    // in viewModel. The bar style comes from the theme's sheet dimensions.
                    CommonUtils.TopBarTitle(headerState, combinedState, trailingState, new SaveActionLambda(this.pagerState, this.scope, 3), labelState, new app.screens.ScopeLaunchAction(this.scope, this.filterState, (MutableState) this.viewModel, 0), AppTheme.current(composer).dimens.sheet.topBarStyle, composer, 25014, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
