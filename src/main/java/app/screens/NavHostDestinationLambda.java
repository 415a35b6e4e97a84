/*
 * Supplies the body of a navigation destination. When invoked with a receiver scope, an entry, a
 * composer and an int, it casts them, null-checks the scope and entry, and draws one screen for
 * the view model captured at construction. The variant alone decides which screen function runs.
 * Every screen call receives the view model, the composer and a fixed 8.
 */
package app.screens;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.inventory4.ComponentListViewModel;
import app.result.ResultUtils;
import app.update.ErrorReporter;
import app.ui.util.ViewUtils;
import app.util2.AppHelpers;
import app.view.finder.UiHelpers;

/**
 * Four-argument lambda for navigation destinations. Each variant draws one screen from the same
 * view model. Variants 0 to 8 map to the cases below in order, and any other variant uses
 * com.bumptech.glide.MergedStatics.f.
 */
public final class NavHostDestinationLambda
extends Lambda
implements Function4 {
    /**
     * Set once in the constructor, so a given instance always draws the same screen.
     */
    public final int variant;
    /**
     * Handed to whichever screen the variant selects; this class never null-checks it.
     */
    public final ComponentListViewModel viewModel;

    public NavHostDestinationLambda(ComponentListViewModel componentListViewModel, int variant) {
        super(4);
        this.variant = variant;
        this.viewModel = componentListViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Every case casts its arguments the same way, and only the screen call differs. A new
        // destination needs its own case before default, because an unlisted variant draws the
        // default screen instead of failing.
        switch (this.variant) {
            case 0: {
                // Casting null succeeds, so a null scope or entry gets past the casts and is
                // caught by the checks below. A non-null argument of another type throws
                // ClassCastException here.
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                // The receiver and the entry are both passed to Intrinsics.checkNotNullParameter, under the names
                // $this$composable and it, before the screen is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // Written with its full name because three classes named AppUtils appear in this
                // switch (app.db.helpers, app.core and app.ui.util), and importing one would make
                // the others ambiguous.
                app.db.helpers.AppUtils.buildScreen(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                UiHelpers.content(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
            case 2: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // Called through its full class name because no import covers it.
                android.support.v4.media.session.a_2.d(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
            case 3: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ErrorReporter.content(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
            case 4: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ViewUtils.content(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
            case 5: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // Fully qualified for the same name clash as the variant 0 call.
                app.core.AppUtils.content(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
            case 6: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ResultUtils.content(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
            case 7: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // The only screen call that takes extra arguments, a null second parameter and a
                // trailing 2. The other screens take only the view model, the composer and 8.
                AppHelpers.ComponentView(this.viewModel, null, composer, 8, 2);
                return Unit.INSTANCE;
            }
            case 8: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                app.ui.util.AppUtils.ButtonStyleSection(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
            default: {
                x.g_2 scope = (x.g_2)p1;
                f5.i_2 entry = (f5.i_2)p2;
                r0.o_2 composer = (r0.o_2)p3;
                ((Number)p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                com.bumptech.glide.MergedStatics.f(this.viewModel, composer, 8);
                return Unit.INSTANCE;
            }
        }
    }
}
