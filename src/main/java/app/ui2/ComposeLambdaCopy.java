// Cases moved out of ComposeLambda unchanged: no file creates the callback with these kinds
// (navigation destinations' content). This file stays pending.
package app.ui2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import com.google.android.play.core.appupdate.b;
import com.priverel.coremark.R;
import app.navigation.NavigationController;
import app.navigation.NavBackStackEntry;
import app.inventory4.ComponentListViewModel;
import app.inventory4.InventoryFilterViewModel2;
import app.reconciliation.ReconciliationCreditedItem;
import app.view.finder.UiHelpers;
import app.util2.AppHelpers;
import app.screens.ActionDispatchLambda;
import app.lambdas.ScreenContentLambda;
import ui.CommonButtonStyle;
import modifiers.Modifier;
import strings.CreditCalculator;
import runtime.Composer;
import runtime.ThemeState;
import composables.ComposableLambda;
import composables.ComposableLambdaKt;
import navowners.OwnersProvider;
import java.util.List;
import java.util.ListIterator;
import lazylayout.ItemKey;
import animation.NavScope;
import saveable.ScopeHolder;

final class ComposeLambdaCopy {
    Object kind;
    Object captured;

    Object branches(int kind, Object obj) {
        switch (kind) {
            case 0: {
                NavScope navScope = (NavScope) scope;
                NavBackStackEntry backStackEntryItem = (NavBackStackEntry) backStackEntry;
                Composer composerItem = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                List backStack = (List) ((ThemeState) this.arg2).getValue();
                // Find the most recent back stack entry equal to the given one
                ListIterator iterator = backStack.listIterator(backStack.size());
                Object currentEntry;
                do {
                    if (!iterator.hasPrevious()) {
                        currentEntry = null;
                        break;
                    }
                    currentEntry = iterator.previous();
                } while (!Intrinsics.areEqual(backStackEntryItem, (NavBackStackEntry) currentEntry));
                NavBackStackEntry found = (NavBackStackEntry) currentEntry;
                if (found != null) {
                    // The group key passed to composableLambda must stay constant so the content
                    // keeps its identity across recompositions.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(composerItem, -1425390790, new ScreenContentLambda(found, 10, navScope));
                    OwnersProvider.provideOwners(found, (ScopeHolder) this.arg1, content, composerItem, 456);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NavScope navScope = (NavScope) scope;
                NavBackStackEntry backStackEntryItem = (NavBackStackEntry) backStackEntry;
                Composer composerItem = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntryItem, "it");
                ComponentListViewModel viewModel = (ComponentListViewModel) this.arg1;
                // Search is switched off each time this destination composes, before the content
                // is drawn.
                viewModel.setSearchEnabled(false);
                b.b((NavigationController) this.arg2, viewModel, composerItem, 72);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
