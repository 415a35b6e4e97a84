/*
 * Dispatches one composable call chosen by kind, passing the stored view model, the composer
 * received as the first argument and a recomputed flag word. The second argument is unboxed and
 * discarded, and each branch returns Unit. Kinds 0 to 3 and 5 to 7 each have their own target,
 * while kind 4, like any other unlisted value, falls to the default branch.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.bottomsheet.BottomSheetScreens;
import app.inventory4.ComponentListViewModel;
import app.update.ErrorReporter;
import app.view.finder.UiHelpers;

import kotlin2.ResultUtils;


public final class ComposableBridge extends Lambda implements Function2 {
    public final int kind;
    public final ComponentListViewModel state;
    /**
     * Flags captured at creation; every branch ORs in bit 0 before handing them to
     * ComposerHelper.updateChangedFlags, e.g. 4 becomes 5.
     */
    public final int changedFlags;

    public ComposableBridge(ComponentListViewModel state, int changedFlags, int kind) {
        // Arity 2, matching the composer and int parameters of invoke.
        super(2);
        this.kind = kind;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // A first argument that is not a Composer fails with ClassCastException before any branch
        // runs.
        app.runtime.Composer composer = (app.runtime.Composer) p0;
        ((Number) p1).intValue();
        switch (kind) {
            case 0:
                {
                    // Each branch recomputes the flags from the unchanged stored value, so every
                    // invocation passes the same result.
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    BottomSheetScreens.buildBottomSheetScreen(state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    ResultUtils.Content(state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    ErrorReporter.Content(state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    app.ui.util.AppUtils.ButtonStyleSection(state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    app.core.AppUtils.SettingsScreen(state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    UiHelpers.DisplaySettingsScreen(state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    android.support.v4.media.session.a_2.d(state, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached for kind 4 and for any value above 7 or below 0.
            default:
                {
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    com.bumptech.glide.MergedStatics.f(state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
