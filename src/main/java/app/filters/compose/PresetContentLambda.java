/*
 * A two-argument composable body, invoked with a composer and a changed value, whose kind picks
 * one of five screen pieces built from six loosely typed stored slots. Kinds 0 and 3 draw a
 * toolbar whose back action is a PagerActionLambda and whose close action is a PresetActionLambda.
 * Kind 1 draws a toolbar wired to two ScreenActionLambdas. Kind 2 passes a top bar and a
 * ScreenContentLambda body to CommonComposables.screen. The default draws one animated child of an
 * f1_2 transition. Each kind casts first through fifth and callback to different types, so an
 * object works only for the kind it was built with.
 */
package app.filters.compose;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import actions.ActionLambda;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.ui.layout.p1_2;

import app.scroll.a0_2;

import inventory.InventoryViewModel;

import java.util.List;

import presets.PresetActionLambda;
import presets.PresetController;

import r0.g1_2;
import r0.h2_2;
import r0.n0_2;
import r0.r0_2;

import screens.ScreenActionLambda;
import app.filters.compose.ScreenContentLambda;

import theme.AppTheme;

import ui.ToolbarColors;

import widgets.CommonComposables;


import y.f1_2;

public final class PresetContentLambda extends Lambda implements Function2 {
    // Selects which lambda body runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object callback;

    /**
     * Takes kind from the caller, so the other arguments must match what that branch casts them
     * to. Kinds 1 and 2 also have the typed constructors at the end of the class.
     */
    public PresetContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Function callback, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    // changedArg is masked with 0xb, which keeps bits 0, 1 and 3. Only when the
                    // mask leaves exactly 2 and G() returns true does the branch call U() and
                    // build nothing. For example 2 and 6 both mask to 2, while 3 masks to 3 and 10
                    // masks to 10, so those always build. Kinds 1, 2, 3 and the default use the
                    // same test.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        // Each of the three values below follows one pattern. The object returned
                        // by P, or by k.k, is compared with the r0.k.a sentinel. Only on a match
                        // is a new value built and passed to k0; otherwise the returned object is
                        // cast and used as it is.
                        composer.Z(-245260856);
                        Object title = composer.P();
                        n0_2 empty = r0.k.a;
                        ParcelableSnapshotMutableIntState pageState = (ParcelableSnapshotMutableIntState) this.second;
                        if (title == empty) {
                            List tabs = (List) this.first;
                            // A PageLabelLambda built with the list first has kind 0, so it yields
                            // the label string of the Tab at the current page index.
                            title = r0.p_2.D(new PageLabelLambda(tabs, pageState));
                            composer.k0(title);
                        }
                        h2_2 titleState = (h2_2) title;
                        Object selection = com.google.android.material.datepicker.k.k(composer, false, -245256001);
                        if (selection == empty) {
                            // A new selection is made by r0.p_2.N with a null first argument and
                            // n0_2.G.
                            selection = r0.p_2.N(null, n0_2.G);
                            composer.k0(selection);
                        }
                        r0_2 selectionState = (r0_2) selection;
                        Object backVisible = com.google.android.material.datepicker.k.k(composer, false, -245249985);
                        if (backVisible == empty) {
                            // PageStateLambda kind 0 yields whether pageState's g() is nonzero.
                            // That value becomes the toolbar's third argument.
                            backVisible = r0.p_2.D(new PageStateLambda(pageState, 0));
                            composer.k0(backVisible);
                        }
                        h2_2 backVisibleState = (h2_2) backVisible;
                        composer.t(false);
                        a0_2 pager = (a0_2) this.third;
                        CoroutineScope scope = (CoroutineScope) this.fourth;
                        // PagerActionLambda kind 0 calls PagerUtils.scroll with 0 when it is
                        // invoked.
                        PagerActionLambda onBack = new PagerActionLambda(pager, scope, 0);
                        PresetController controller = (PresetController) this.fifth;
                        Function0 onClose = (Function0) this.callback;
                        // The toolbar receives the title, selection and back-visible states, the
                        // back action, a kind 1 PresetActionLambda built from the scope, the
                        // controller and onClose, and null for two other slots. 438 and 80 are
                        // passed on unchanged.
                        CommonComposables.toolbar(titleState, selectionState, backVisibleState, onBack, null, new PresetActionLambda(scope, controller, onClose, 1), null, composer, 438, 80);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        ToolbarColors toolbarColors = AppTheme.get(composer).colors.surfaces.toolbar;
                        CoroutineScope scope = (CoroutineScope) this.fourth;
                        // For kind 1, callback holds an InventoryViewModel rather than a function;
                        // the kind 1 constructor stores it there.
                        InventoryViewModel viewModel = (InventoryViewModel) this.callback;
                        PresetController controller = (PresetController) this.fifth;
                        // The two ScreenActionLambdas take the same three values in different
                        // orders and through different constructors, one of them with an explicit
                        // 1. One goes to the toolbar's fourth argument and the other to its sixth.
                        ScreenActionLambda onAction = new ScreenActionLambda(scope, viewModel, controller);
                        ScreenActionLambda onBack = new ScreenActionLambda(scope, controller, viewModel, 1);
                        CommonComposables.toolbar((r0_2) this.first, (r0_2) this.second, null, onAction, (r0_2) this.third, onBack, toolbarColors, composer, 6, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        CoroutineScope scope = (CoroutineScope) this.fourth;
                        PresetController controller = (PresetController) this.fifth;
                        InventoryViewModel viewModel = (InventoryViewModel) this.third;
                        // The top bar is an ActionLambda of kind 3 wrapped by z0.f_2.b under a
                        // fixed key. The body below is a ScreenContentLambda wrapped the same way
                        // under another key.
                        z0.a_2 topBar = z0.f_2.b(composer, 1209633364, new ActionLambda(scope, controller, viewModel, 3));
                        r0_2 selectionState = (r0_2) this.callback;
                        List tabs = (List) this.first;
                        ParcelableSnapshotMutableIntState pageState = (ParcelableSnapshotMutableIntState) this.second;
                        CommonComposables.screen(null, topBar, z0.f_2.b(composer, -993804395, new ScreenContentLambda(selectionState, tabs, pageState, viewModel)), composer, 432, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        // Kind 3 keeps only the selection through the sentinel pattern. Its title
                        // and back-visible states arrive already built in first and second as h2_2
                        // values.
                        composer.Z(-250412034);
                        Object selection = composer.P();
                        if (selection == r0.k.a) {
                            selection = r0.p_2.N(null, n0_2.G);
                            composer.k0(selection);
                        }
                        r0_2 selectionState = (r0_2) selection;
                        composer.t(false);
                        a0_2 pager = (a0_2) this.third;
                        CoroutineScope scope = (CoroutineScope) this.fourth;
                        // PagerActionLambda kind 10 also scrolls with 0, like kind 0 in the first
                        // branch. The close action is a PresetActionLambda of kind 3 here instead
                        // of kind 1.
                        PagerActionLambda onBack = new PagerActionLambda(pager, scope, 10);
                        PresetController controller = (PresetController) this.fifth;
                        Function0 onClose = (Function0) this.callback;
                        PresetActionLambda onClosed = new PresetActionLambda(scope, controller, onClose, 3);
                        CommonComposables.toolbar((h2_2) this.first, selectionState, (h2_2) this.second, onBack, null, onClosed, null, composer, 438, 80);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        // In this branch first is an f1_2 transition, second the state this child
                        // stands for, third a function from the x.j_2 in fourth to an x.p_2, fifth
                        // a c1.v_2 and callback a Function4 item body.
                        composer.Z(-492369756);
                        Object content = composer.P();
                        n0_2 empty = r0.k.a;
                        Function1 transitionSpec = (Function1) this.third;
                        x.j_2 scope = (x.j_2) this.fourth;
                        if (content == empty) {
                            // The x.p_2 from this first transitionSpec call is stored with k0.
                            // Later it supplies the enter value through its a field and is handed
                            // to the p1_2 layout modifier.
                            content = (x.p_2) transitionSpec.invoke(scope);
                            composer.k0(content);
                        }
                        composer.t(false);
                        x.p_2 transform = (x.p_2) content;
                        f1_2 transition = (f1_2) this.first;
                        Object target = transition.c().c();
                        Object state = this.second;
                        Boolean isTarget = Intrinsics.areEqual(target, state);
                        composer.Z(1157296644);
                        boolean targetChanged = composer.g(isTarget);
                        Object exit = composer.P();
                        // The exit value is rebuilt when g(isTarget) returns true or when the slot
                        // still holds the sentinel. Otherwise the stored value is kept.
                        if (targetChanged || exit == empty) {
                            // If state equals transition.c().c(), exit is x.a0_2.b. Otherwise
                            // transitionSpec is invoked again and the b field of its result is
                            // taken.
                            exit = Intrinsics.areEqual(transition.c().c(), state) ? x.a0_2.b : ((x.p_2) transitionSpec.invoke(scope)).b;
                            composer.k0(exit);
                        }
                        composer.t(false);
                        x.a0_2 exitTransition = (x.a0_2) exit;
                        composer.Z(-492369756);
                        Object holder = composer.P();
                        ParcelableSnapshotMutableState currentState = transition.c;
                        if (holder == empty) {
                            boolean visible = Intrinsics.areEqual(state, currentState.getValue());
                            x.h_2 newHolder = new x.h_2();
                            holder = newHolder;
                            newHolder.b = visible;
                            composer.k0(holder);
                        }
                        composer.t(false);
                        x.h_2 visibilityHolder = (x.h_2) holder;
                        x.z_2 enter = transform.a;
                        e1.o_2 modifier = androidx.compose.ui.layout.a_2.b(e1.l_2.b, new p1_2(8, transform));
                        visibilityHolder.b = Intrinsics.areEqual(state, currentState.getValue());
                        // fullModifier is the p1_2 layout modifier combined with the visibility
                        // holder through i.
                        e1.o_2 fullModifier = modifier.i(visibilityHolder);
                        // The e0.f_2 built from 2 and state becomes the second argument of
                        // androidx.compose.animation.a_2.a.
                        e0.f_2 key = new e0.f_2(2, state);
                        composer.Z(841088387);
                        boolean exitChanged = composer.g(exitTransition);
                        Object exitLambda = composer.P();
                        // A new g1_2 wrapping exitTransition is made when g(exitTransition)
                        // returns true or nothing is stored yet.
                        if (exitChanged || exitLambda == empty) {
                            exitLambda = new g1_2(2, exitTransition);
                            composer.k0(exitLambda);
                        }
                        Function2 onExit = (Function2) exitLambda;
                        composer.t(false);
                        c1.v_2 contentMap = (c1.v_2) this.fifth;
                        Function4 itemContent = (Function4) this.callback;
                        // The body passes the scope, state, c1.v_2 map and item body to a
                        // lazy-layout z_2 of kind 2, wrapped by z0.f_2.b under a fixed key.
                        z0.a_2 body = z0.f_2.b(composer, -616195562,
                                new androidx.compose.foundation.lazy.layout.z_2(scope, state, contentMap, itemContent, 2));
                        // The transition, key, modifier, enter value, exit value, exit lambda and
                        // body all meet here, with 12582912 and 64 passed on unchanged.
                        androidx.compose.animation.a_2.a((f1_2) this.first, key, fullModifier, enter, exitTransition, onExit, body, composer, 12582912, 64);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind 1. The three r0_2 values go to first, second and third, the scope to fourth, the
     * InventoryViewModel to callback and the PresetController to fifth, matching the casts in that
     * branch.
     */
    public PresetContentLambda(r0_2 first, r0_2 second, r0_2 third, CoroutineScope scope, InventoryViewModel viewModel, PresetController controller) {
        super(2);
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = scope;
        this.callback = viewModel;
        this.fifth = controller;
    }

    /**
     * Fixes kind 2. fourth holds the scope, fifth the controller, third the view model, callback
     * the selection state, first the tab list and second the page state, as the kind 2 branch
     * reads them.
     */
    public PresetContentLambda(CoroutineScope scope, PresetController controller, InventoryViewModel viewModel, r0_2 selectionState, List tabs, ParcelableSnapshotMutableIntState pageState) {
        super(2);
        this.kind = 2;
        this.fourth = scope;
        this.fifth = controller;
        this.third = viewModel;
        this.callback = selectionState;
        this.first = tabs;
        this.second = pageState;
    }
}
