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

/**
 * Runs one of three composable bodies chosen by the kind argument, and reads its inputs from the
 * fields. scope, backStackEntry, composer and changed carry the call's arguments, while arg1 and
 * arg2 carry captured values whose types differ per case. Kinds 0 and 2 render a navigation
 * destination for a back stack entry, and kind 1 renders one row of a list. Each handled case
 * returns Unit.INSTANCE, and any other kind returns null.
 */
final class ComposeLambdaCopy {
    Object kind;
    Object captured;
    Object arg1;
    Object arg2;
    Object scope;
    Object backStackEntry;
    Object composer;
    Object changed;

    /**
     * The switch reads the kind parameter, not the kind field, so the caller picks the case on
     * each call.
     */
    Object branches(int kind, Object obj) {
        switch (kind) {
            case 0: {
                NavScope navScope = (NavScope) scope;
                NavBackStackEntry backStackEntryItem = (NavBackStackEntry) backStackEntry;
                Composer composerItem = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                // arg2 holds a ThemeState whose value is the current back stack list; it is read
                // on every call, so the search below always sees the latest list.
                List backStack = (List) ((ThemeState) this.arg2).getValue();
                // Find the most recent back stack entry equal to the given one
                ListIterator iterator = backStack.listIterator(backStack.size());
                Object currentEntry;
                // When several entries are equal, the one nearest the end is taken;
                // Intrinsics.areEqual compares with equals, and running off the front leaves
                // currentEntry null.
                do {
                    if (!iterator.hasPrevious()) {
                        currentEntry = null;
                        break;
                    }
                    currentEntry = iterator.previous();
                } while (!Intrinsics.areEqual(backStackEntryItem, (NavBackStackEntry) currentEntry));
                NavBackStackEntry found = (NavBackStackEntry) currentEntry;
                // An entry that is no longer on the back stack renders nothing, and the case still
                // returns Unit.
                if (found != null) {
                    // Wraps ScreenContentLambda, built from the found entry and navScope, in a
                    // composable lambda with a fixed key, then provides it through the entry's
                    // owners together with the ScopeHolder from arg1.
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
                // Both checks throw if null arrives for the scope or the entry, before any view
                // model state is touched.
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntryItem, "it");
                ComponentListViewModel viewModel = (ComponentListViewModel) this.arg1;
                // Search is switched off on the ComponentListViewModel from arg1 each time this
                // destination composes, before that view model and the NavigationController from
                // arg2 are passed on.
                viewModel.setSearchEnabled(false);
                b.b((NavigationController) this.arg2, viewModel, composerItem, 72);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemKey itemKey = (ItemKey) scope;
                int index = ((Number) backStackEntry).intValue();
                Composer composerItem = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                // If no bits under mask 14 are set yet, the composer is asked whether itemKey
                // differs and records 4 if so, else 2; index gets the same treatment under mask
                // 112, with 32 or 16.
                if ((changedInt & 14) == 0) {
                    changedInt |= composerItem.changed(itemKey) ? 4 : 2;
                }
                if ((changedInt & 112) == 0) {
                    changedInt |= composerItem.changed(index) ? 32 : 16;
                }
                // The row is left as it was only when changedInt & 731 equals exactly 146 and the
                // composer allows skipping; otherwise it is rebuilt.
                if ((changedInt & 731) == 146 && composerItem.getSkipping()) {
                    composerItem.skipToGroupEnd();
                } else {
                    List items = (List) this.arg1;
                    // index goes straight into the list from arg1, so it must lie within that list
                    // or get throws IndexOutOfBoundsException.
                    ReconciliationCreditedItem item = (ReconciliationCreditedItem) items.get(index);
                    // The replaceable group opened here is closed by end(false) after the row,
                    // which keeps the composer's groups balanced.
                    composerItem.startReplaceableGroup(645220174);
                    ReconciliationCreditedItem selected = (ReconciliationCreditedItem) this.arg2;
                    // The row is marked selected when arg2 equals this item by equals; a null arg2
                    // matches no non-null item.
                    UiHelpers.ItemDetailRow(item, Intrinsics.areEqual(selected, item), composerItem, 0);
                    composerItem.end(false);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
