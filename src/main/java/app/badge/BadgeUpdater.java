/*
 * Turns a value emitted by one observed data source into updates of navigation drawer entries held
 * in the view model's stateLiveData, and the constructor's index fixes which branch of invoke runs
 * for every call on that instance. Most branches derive a number from the payload and find the
 * first drawer item with a given DrawerItem id that is a MenuButton. They then mutate its
 * CounterState (and sometimes its visible flag) in place, clear its applied flag and push the same
 * NavigationDrawerState object back through setValue so observers are notified. Branches 5, 9 and
 * 13 instead hand off to BadgeViewModel.refreshAll$default, and branch 1 updates the drawer's user
 * name and edit-name flag rather than a badge. Because state is changed in place and re-emitted
 * with LiveData.setValue, invoke has to run on the main thread, and in the other branches nothing
 * is emitted when the drawer state, its item list or the target button is missing.
 */
package app.badge;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.adapters.NavigationItem;
import app.coroutine.EntityHolder;
import app.core2.AppUtilsKt;
import app.credits.CreditCalculator;
import app.entity.ItemDetails;
import app.entity.ItemTypeInfo;
import app.home.menu.CreditCounts;
import app.home.menu.InventoryCounts;
import app.menu.DayMath;
import app.message.MessageEntity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Updates the navigation drawer badges when an observed source changes;
 * {@code index} selects which source this instance handles.
 */
public final class BadgeUpdater extends Lambda implements Function1 {
    /**
     * Set once at construction; values 0 through 15 pick a dedicated branch in invoke, and any
     * other value, for example 16 or -1, falls to the default branch that handles the CGO entry.
     */
    public final int index;
    /**
     * All branches read and write this view model's stateLiveData, so updaters built on the same
     * view model with different indexes all mutate and re-emit one shared NavigationDrawerState
     * object.
     */
    public final BadgeViewModel viewModel;

    /**
     * Passes arity 1 to Lambda to match invoke's single argument; the view model is stored as
     * given and is only dereferenced inside invoke.
     */
    public BadgeUpdater(BadgeViewModel badgeViewModel, int index) {
        super(1);
        this.index = index;
        this.viewModel = badgeViewModel;
    }

    /**
     * Casts obj to the type the selected branch expects, so pairing an index with the wrong source
     * throws ClassCastException; every branch returns Unit.INSTANCE, so callers get no signal of
     * whether anything changed.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each of these holds the result of one linear search over the drawer items: the first
        // matching entry, or null when the loop runs off the end of the list.
        Object next3;
        Object next5;
        Object next6;
        Object next7;
        Object next8;
        Object next9;
        Object next10;
        Object next11;
        Object next12;
        Object next13;
        Object next15;
        Object next16;
        Object next18;
        Object next19;
        Object next21;
        Object next22;
        Object next23;
        Object next24;
        Object next25;
        // Used by branches 10 and 11 for their optional 'All' entry (AllCredits or
        // AllPhysicalInventories); it stays null when that entry or the drawer item list is
        // missing.
        MenuButton menuButton = null;
        // Set by branches 10 and 11 whenever any of their up to four badges changes, so the state
        // is re-emitted at most once per call rather than once per badge.
        boolean changed = false;
        switch (this.index) {
            // Orders badge: the count is the number of elements in the LinkedList payload.
            case 0:
                LinkedList items = (LinkedList) obj;
                // Throws before any state is touched if the source emits null.
                Intrinsics.checkNotNullParameter(items, "it");
                BadgeViewModel badgeViewModel = this.viewModel;
                badgeViewModel.getClass();
                int size = items.size();
                MutableLiveData liveData = badgeViewModel.stateLiveData;
                // If no drawer state has been set yet the update is dropped, not queued, so the
                // badge only catches up on the next emission from this source.
                NavigationDrawerState navigationDrawerState = (NavigationDrawerState) liveData.getValue();
                if (navigationDrawerState != null) {
                    Iterable iterable = navigationDrawerState.items;
                    if (iterable != null) {
                        Iterator it = iterable.iterator();
                        // Linear search for the first item whose id is Orders and that is a
                        // MenuButton; an Orders item of another NavigationItem type is skipped and
                        // the loop keeps going.
                        while (true) {
                            if (it.hasNext()) {
                                next5 = it.next();
                                NavigationItem navItem = (NavigationItem) next5;
                                if (navItem.getItemId() == DrawerItem.Orders && (navItem instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next5 = null;
                                break;
                            }
                        }
                        // next5 is either a matching MenuButton or null, so this yields null
                        // exactly when no Orders button exists and the branch ends without
                        // emitting.
                        MenuButton menuButton2 = (MenuButton) (next5 instanceof MenuButton ? next5 : null);
                        if (menuButton2 != null) {
                            // Three pending orders give count 3 with status Unprocessed; an empty
                            // list gives count 0 with TransparentCounter.
                            CounterStatus counterStatus = size > 0 ? CounterStatus.Unprocessed : CounterStatus.TransparentCounter;
                            CounterState counterState = menuButton2.badge;
                            // Count and status are both compared, so a status flip alone re-emits;
                            // a null badge always counts as a change, in which case the writes
                            // below are skipped but applied is still cleared and the state still
                            // re-emitted.
                            if (counterState == null || counterState.count != size || counterState.status != counterStatus) {
                                if (counterState != null) {
                                    counterState.count = size;
                                }
                                if (counterState != null) {
                                    counterState.status = counterStatus;
                                }
                                // Cleared together with every re-emission, so the button is marked
                                // as not having its current badge applied.
                                menuButton2.applied = false;
                                // Re-setting the same object still notifies observers because
                                // LiveData dispatches on every setValue regardless of equality;
                                // setValue also requires the main thread.
                                liveData.setValue(liveData.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // User name branch: recomputes the display name and whether the name must be edited
            // from the emitted item type, leaving all badges alone.
            case 1:
                ItemTypeInfo itemTypeInfo = (ItemTypeInfo) obj;
                Intrinsics.checkNotNullParameter(itemTypeInfo, "it");
                BadgeViewModel badgeViewModel2 = this.viewModel;
                // The computed name is later stored through a non-null setter check, so a null
                // result from nameFor would throw at that point rather than here.
                String str = badgeViewModel2.nameFor(itemTypeInfo);
                MutableLiveData liveData2 = badgeViewModel2.stateLiveData;
                NavigationDrawerState navigationDrawerState2 = (NavigationDrawerState) liveData2.getValue();
                // Captured before any write so the comparison below uses the name currently held
                // by the drawer state.
                String str2 = navigationDrawerState2 != null ? navigationDrawerState2.userName : null;
                NavigationDrawerState navigationDrawerState3 = (NavigationDrawerState) liveData2.getValue();
                // The update only happens when a name is already present; while userName is null
                // this emission is ignored and the drawer keeps whatever it shows.
                if (navigationDrawerState3 != null && navigationDrawerState3.userName != null) {
                    NavigationDrawerState navigationDrawerState4 = (NavigationDrawerState) liveData2.getValue();
                    if (navigationDrawerState4 != null) {
                        boolean editNameRequired = navigationDrawerState4.isEditNameRequired;
                        // isClType alone decides the new isEditNameRequired value, independent of
                        // whether the name itself changed.
                        boolean isClType = BadgeViewModel.isClType(itemTypeInfo);
                        // Re-emits when the name differs (areEqual treats two nulls as equal) or
                        // the edit flag disagrees with the type; if both already match, observers
                        // are not disturbed.
                        if (!Intrinsics.areEqual(str2, str) || editNameRequired != isClType) {
                            NavigationDrawerState navigationDrawerState5 = (NavigationDrawerState) liveData2.getValue();
                            if (navigationDrawerState5 != null) {
                                Intrinsics.checkNotNullParameter(str, "<set-?>");
                                navigationDrawerState5.userName = str;
                            }
                            NavigationDrawerState navigationDrawerState6 = (NavigationDrawerState) liveData2.getValue();
                            if (navigationDrawerState6 != null) {
                                navigationDrawerState6.isEditNameRequired = isClType;
                            }
                            // Each write above re-reads getValue, which returns the same stored
                            // object, so this single setValue publishes both the name and the flag
                            // together.
                            liveData2.setValue(liveData2.getValue());
                        }
                    }
                }
                return Unit.INSTANCE;
            // NewRetailPrices entry: both its count and its visibility follow the size of the
            // emitted list.
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                BadgeViewModel badgeViewModel3 = this.viewModel;
                badgeViewModel3.getClass();
                int size2 = list.size();
                MutableLiveData liveData3 = badgeViewModel3.stateLiveData;
                NavigationDrawerState navigationDrawerState7 = (NavigationDrawerState) liveData3.getValue();
                if (navigationDrawerState7 != null) {
                    Iterable iterable2 = navigationDrawerState7.items;
                    if (iterable2 != null) {
                        Iterator it2 = iterable2.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                next6 = it2.next();
                                NavigationItem navItem2 = (NavigationItem) next6;
                                // Same first-match search as in branch 0, here for the
                                // NewRetailPrices id.
                                if (navItem2.getItemId() == DrawerItem.NewRetailPrices && (navItem2 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next6 = null;
                                break;
                            }
                        }
                        MenuButton menuButton3 = (MenuButton) (next6 instanceof MenuButton ? next6 : null);
                        if (menuButton3 != null) {
                            CounterState counterState2 = menuButton3.badge;
                            // Only the count is compared and visibility is recomputed only inside
                            // this block, so the button hides exactly when the count changes to 0,
                            // for example dropping from 4 to 0.
                            if (counterState2 == null || counterState2.count != size2) {
                                // Unlike branches 3, 4 and 6, this branch does not require the
                                // button to already be visible, so it can reveal a hidden button
                                // when items arrive.
                                menuButton3.visible = size2 > 0;
                                if (counterState2 != null) {
                                    counterState2.count = size2;
                                }
                                menuButton3.applied = false;
                                // Observers are notified before the counter update below, because
                                // active LiveData observers are dispatched synchronously inside
                                // setValue.
                                liveData3.setValue(liveData3.getValue());
                                // Passes null as the first argument, this button as the second and
                                // 1 as the last; branch 15 makes the mirrored call with its button
                                // first.
                                BadgeViewModel.updateBadgeCounters$default(badgeViewModel3, null, menuButton3, 1);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Flyers badge: the count equals the list size, but only for a button that is already
            // visible.
            case 3:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                BadgeViewModel badgeViewModel4 = this.viewModel;
                badgeViewModel4.getClass();
                int size3 = list2.size();
                MutableLiveData liveData4 = badgeViewModel4.stateLiveData;
                NavigationDrawerState navigationDrawerState8 = (NavigationDrawerState) liveData4.getValue();
                if (navigationDrawerState8 != null) {
                    Iterable iterable3 = navigationDrawerState8.items;
                    if (iterable3 != null) {
                        Iterator it3 = iterable3.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                next7 = it3.next();
                                NavigationItem navItem3 = (NavigationItem) next7;
                                if (navItem3.getItemId() == DrawerItem.Flyers && (navItem3 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next7 = null;
                                break;
                            }
                        }
                        MenuButton menuButton4 = (MenuButton) (next7 instanceof MenuButton ? next7 : null);
                        // A hidden Flyers button is never updated here, so its stored count can be
                        // stale until it becomes visible and this list emits again.
                        if (menuButton4 != null && menuButton4.visible) {
                            CounterState counterState3 = menuButton4.badge;
                            // Only the count is compared; this branch never reads or writes the
                            // badge status.
                            if (counterState3 == null || counterState3.count != size3) {
                                if (counterState3 != null) {
                                    counterState3.count = size3;
                                }
                                menuButton4.applied = false;
                                liveData4.setValue(liveData4.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // SmartSets badge: counts entries of a SparseArray, whose size() is the number of
            // key-value mappings, not the highest key; keys 3 and 70 give a count of 2.
            case 4:
                SparseArray it4 = (SparseArray) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                BadgeViewModel badgeViewModel5 = this.viewModel;
                badgeViewModel5.getClass();
                int size4 = it4.size();
                MutableLiveData liveData5 = badgeViewModel5.stateLiveData;
                NavigationDrawerState navigationDrawerState9 = (NavigationDrawerState) liveData5.getValue();
                if (navigationDrawerState9 != null) {
                    Iterable iterable4 = navigationDrawerState9.items;
                    if (iterable4 != null) {
                        Iterator it5 = iterable4.iterator();
                        while (true) {
                            if (it5.hasNext()) {
                                next8 = it5.next();
                                NavigationItem navItem4 = (NavigationItem) next8;
                                if (navItem4.getItemId() == DrawerItem.SmartSets && (navItem4 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next8 = null;
                                break;
                            }
                        }
                        MenuButton menuButton5 = (MenuButton) (next8 instanceof MenuButton ? next8 : null);
                        // Same visibility gate as the Flyers branch: a hidden SmartSets button
                        // keeps its old count.
                        if (menuButton5 != null && menuButton5.visible) {
                            CounterState counterState4 = menuButton5.badge;
                            if (counterState4 == null || counterState4.count != size4) {
                                if (counterState4 != null) {
                                    counterState4.count = size4;
                                }
                                menuButton5.applied = false;
                                liveData5.setValue(liveData5.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // The list payload is only null-checked and otherwise ignored; refreshAll$default on
            // the view model takes over from here.
            case 5:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                BadgeViewModel.refreshAll$default(this.viewModel);
                return Unit.INSTANCE;
            // NewItems badge: the emitted list only triggers the update, and the count comes from
            // a fresh load for the current user.
            case 6:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                BadgeViewModel badgeViewModel6 = this.viewModel;
                EntityHolder entityHolder = badgeViewModel6.entityHolder;
                // load returns the list directly, so the read happens on the calling thread before
                // any drawer state is inspected.
                List load = entityHolder.store.load(entityHolder.session.currentUser());
                // A null result is treated as 0, so a missing list sets the badge count to zero
                // rather than throwing.
                int size5 = load != null ? load.size() : 0;
                MutableLiveData liveData6 = badgeViewModel6.stateLiveData;
                NavigationDrawerState navigationDrawerState10 = (NavigationDrawerState) liveData6.getValue();
                if (navigationDrawerState10 != null) {
                    Iterable iterable5 = navigationDrawerState10.items;
                    if (iterable5 != null) {
                        Iterator it6 = iterable5.iterator();
                        while (true) {
                            if (it6.hasNext()) {
                                next9 = it6.next();
                                NavigationItem navItem5 = (NavigationItem) next9;
                                if (navItem5.getItemId() == DrawerItem.NewItems && (navItem5 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next9 = null;
                                break;
                            }
                        }
                        MenuButton menuButton6 = (MenuButton) (next9 instanceof MenuButton ? next9 : null);
                        // Gated on visibility like branches 3 and 4, so a hidden NewItems button
                        // is left untouched.
                        if (menuButton6 != null && menuButton6.visible) {
                            CounterState counterState5 = menuButton6.badge;
                            if (counterState5 == null || counterState5.count != size5) {
                                if (counterState5 != null) {
                                    counterState5.count = size5;
                                }
                                menuButton6.applied = false;
                                liveData6.setValue(liveData6.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // AllOrders badge: the count is the number of orders in the LinkedList payload.
            case 7:
                LinkedList orders = (LinkedList) obj;
                Intrinsics.checkNotNullParameter(orders, "it");
                BadgeViewModel badgeViewModel7 = this.viewModel;
                badgeViewModel7.getClass();
                int size6 = orders.size();
                MutableLiveData liveData7 = badgeViewModel7.stateLiveData;
                NavigationDrawerState navigationDrawerState11 = (NavigationDrawerState) liveData7.getValue();
                if (navigationDrawerState11 != null) {
                    Iterable iterable6 = navigationDrawerState11.items;
                    if (iterable6 != null) {
                        Iterator it7 = iterable6.iterator();
                        while (true) {
                            if (it7.hasNext()) {
                                next10 = it7.next();
                                NavigationItem navItem6 = (NavigationItem) next10;
                                if (navItem6.getItemId() == DrawerItem.AllOrders && (navItem6 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next10 = null;
                                break;
                            }
                        }
                        MenuButton menuButton7 = (MenuButton) (next10 instanceof MenuButton ? next10 : null);
                        if (menuButton7 != null) {
                            // Status is derived as in branch 0: Unprocessed for a positive count,
                            // TransparentCounter for 0.
                            CounterStatus counterStatus2 = size6 > 0 ? CounterStatus.Unprocessed : CounterStatus.TransparentCounter;
                            CounterState counterState6 = menuButton7.badge;
                            // Only the count decides whether to write, so the status is refreshed
                            // only together with a count change; two orders followed by two orders
                            // leave everything as it was.
                            if (counterState6 == null || counterState6.count != size6) {
                                if (counterState6 != null) {
                                    counterState6.count = size6;
                                }
                                if (counterState6 != null) {
                                    counterState6.status = counterStatus2;
                                }
                                menuButton7.applied = false;
                                liveData7.setValue(liveData7.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // PriceBook badge: the payload is already the count, and a null Integer is read as 0
            // instead of failing, so this branch performs no null check.
            case 8:
                Integer num = (Integer) obj;
                BadgeViewModel badgeViewModel8 = this.viewModel;
                int intValue = num != null ? num.intValue() : 0;
                badgeViewModel8.getClass();
                MutableLiveData liveData8 = badgeViewModel8.stateLiveData;
                NavigationDrawerState navigationDrawerState12 = (NavigationDrawerState) liveData8.getValue();
                if (navigationDrawerState12 != null) {
                    Iterable iterable7 = navigationDrawerState12.items;
                    if (iterable7 != null) {
                        Iterator it8 = iterable7.iterator();
                        while (true) {
                            if (it8.hasNext()) {
                                next11 = it8.next();
                                NavigationItem navItem7 = (NavigationItem) next11;
                                if (navItem7.getItemId() == DrawerItem.PriceBook && (navItem7 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next11 = null;
                                break;
                            }
                        }
                        MenuButton menuButton8 = (MenuButton) (next11 instanceof MenuButton ? next11 : null);
                        if (menuButton8 != null) {
                            CounterState counterState7 = menuButton8.badge;
                            // Count alone is compared and written; status and visibility are left
                            // as they are.
                            if (counterState7 == null || counterState7.count != intValue) {
                                if (counterState7 != null) {
                                    counterState7.count = intValue;
                                }
                                menuButton8.applied = false;
                                liveData8.setValue(liveData8.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Single ItemDetails payload; after the null check it is ignored and
            // refreshAll$default is called on the view model.
            case 9:
                Intrinsics.checkNotNullParameter((ItemDetails) obj, "it");
                BadgeViewModel.refreshAll$default(this.viewModel);
                return Unit.INSTANCE;
            // Credits group: one CreditCounts, computed from the repository's current count and
            // the emitted list, drives up to four badges.
            case 10:
                List list3 = (List) obj;
                // checkNotNull is used here, but a null list still throws before anything is
                // computed.
                Intrinsics.checkNotNull(list3);
                BadgeViewModel badgeViewModel9 = this.viewModel;
                // Computed before the drawer is inspected, so the calculation runs even when no
                // drawer state exists and its result is then unused.
                CreditCounts creditCounts = CreditCalculator.countCredits(badgeViewModel9.repository.currentCount(), list3);
                MutableLiveData liveData9 = badgeViewModel9.stateLiveData;
                NavigationDrawerState navigationDrawerState13 = (NavigationDrawerState) liveData9.getValue();
                if (navigationDrawerState13 != null) {
                    Iterable iterable8 = navigationDrawerState13.items;
                    if (iterable8 != null) {
                        Iterator it9 = iterable8.iterator();
                        while (true) {
                            if (it9.hasNext()) {
                                next12 = it9.next();
                                NavigationItem navItem8 = (NavigationItem) next12;
                                // The Credits and Invoices buttons are both required: if either is
                                // missing, none of the four badges is updated and nothing is
                                // emitted.
                                if (navItem8.getItemId() == DrawerItem.Credits && (navItem8 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next12 = null;
                                break;
                            }
                        }
                        MenuButton menuButton9 = (MenuButton) (next12 instanceof MenuButton ? next12 : null);
                        if (menuButton9 != null) {
                            NavigationDrawerState navigationDrawerState14 = (NavigationDrawerState) liveData9.getValue();
                            if (navigationDrawerState14 != null) {
                                Iterable iterable9 = navigationDrawerState14.items;
                                if (iterable9 != null) {
                                    Iterator it10 = iterable9.iterator();
                                    while (true) {
                                        if (it10.hasNext()) {
                                            next13 = it10.next();
                                            NavigationItem navItem9 = (NavigationItem) next13;
                                            if (navItem9.getItemId() == DrawerItem.Invoices && (navItem9 instanceof MenuButton)) {
                                                break;
                                            }
                                        } else {
                                            next13 = null;
                                            break;
                                        }
                                    }
                                    MenuButton menuButton10 = (MenuButton) (next13 instanceof MenuButton ? next13 : null);
                                    if (menuButton10 != null) {
                                        NavigationDrawerState navigationDrawerState15 = (NavigationDrawerState) liveData9.getValue();
                                        if (navigationDrawerState15 != null) {
                                            Iterable iterable10 = navigationDrawerState15.items;
                                            if (iterable10 != null) {
                                                Iterator it11 = iterable10.iterator();
                                                while (true) {
                                                    if (it11.hasNext()) {
                                                        next15 = it11.next();
                                                        NavigationItem navItem10 = (NavigationItem) next15;
                                                        // AllCredits is optional; the result goes into the
                                                        // menuButton local declared at the top and stays
                                                        // null when absent.
                                                        if (navItem10.getItemId() == DrawerItem.AllCredits && (navItem10 instanceof MenuButton)) {
                                                            break;
                                                        }
                                                    } else {
                                                        next15 = null;
                                                        break;
                                                    }
                                                }
                                                menuButton = (MenuButton) (next15 instanceof MenuButton ? next15 : null);
                                            }
                                        }
                                        // AllInvoices is optional in the same way, and the two
                                        // 'All' badges are only updated when both buttons are
                                        // present.
                                        MenuButton allInvoicesButton = null;
                                        NavigationDrawerState navigationDrawerState16 = (NavigationDrawerState) liveData9.getValue();
                                        if (navigationDrawerState16 != null) {
                                            Iterable iterable11 = navigationDrawerState16.items;
                                            if (iterable11 != null) {
                                                Iterator it12 = iterable11.iterator();
                                                while (true) {
                                                    if (it12.hasNext()) {
                                                        next16 = it12.next();
                                                        NavigationItem navItem11 = (NavigationItem) next16;
                                                        if (navItem11.getItemId() == DrawerItem.AllInvoices && (navItem11 instanceof MenuButton)) {
                                                            break;
                                                        }
                                                    } else {
                                                        next16 = null;
                                                        break;
                                                    }
                                                }
                                                allInvoicesButton = (MenuButton) (next16 instanceof MenuButton ? next16 : null);
                                            }
                                        }
                                        int creditsCount = creditCounts.creditsCount;
                                        CounterState counterState8 = menuButton9.badge;
                                        // Each badge is checked separately and sets changed, so
                                        // Credits going from 2 to 3 while Invoices stays at 5
                                        // marks only Credits as unapplied yet still re-emits once.
                                        if (counterState8 == null || counterState8.count != creditsCount) {
                                            if (counterState8 != null) {
                                                counterState8.count = creditsCount;
                                            }
                                            menuButton9.applied = false;
                                            changed = true;
                                        }
                                        int invoicesCount = creditCounts.invoicesCount;
                                        CounterState counterState9 = menuButton10.badge;
                                        if (counterState9 == null || counterState9.count != invoicesCount) {
                                            if (counterState9 != null) {
                                                counterState9.count = invoicesCount;
                                            }
                                            menuButton10.applied = false;
                                            changed = true;
                                        }
                                        // If either 'All' button is missing, both 'All' counts are
                                        // skipped even when the other one exists.
                                        if (menuButton != null && allInvoicesButton != null) {
                                            int allCreditsCount = creditCounts.allCreditsCount;
                                            CounterState counterState10 = menuButton.badge;
                                            if (counterState10 == null || counterState10.count != allCreditsCount) {
                                                if (counterState10 != null) {
                                                    counterState10.count = allCreditsCount;
                                                }
                                                menuButton.applied = false;
                                                changed = true;
                                            }
                                            int allInvoicesCount = creditCounts.allInvoicesCount;
                                            CounterState counterState11 = allInvoicesButton.badge;
                                            if (counterState11 == null || counterState11.count != allInvoicesCount) {
                                                if (counterState11 != null) {
                                                    counterState11.count = allInvoicesCount;
                                                }
                                                allInvoicesButton.applied = false;
                                                changed = true;
                                            }
                                        }
                                        // Re-emit the state only when a badge actually changed.
                                        if (changed) {
                                            liveData9.setValue(liveData9.getValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Inventory group: InventoryCounts from the repository's current count and the list
            // drive the PhysicalInventories and DeliveryCheckIns badges plus their two 'All'
            // counterparts.
            case 11:
                LinkedList list4 = (LinkedList) obj;
                Intrinsics.checkNotNullParameter(list4, "it");
                BadgeViewModel badgeViewModel10 = this.viewModel;
                // As in the credits branch, computed before it is known whether any target button
                // exists.
                InventoryCounts countMatchingItems = AppUtilsKt.countMatchingItems(badgeViewModel10.repository.currentCount(), list4);
                MutableLiveData liveData10 = badgeViewModel10.stateLiveData;
                NavigationDrawerState navigationDrawerState17 = (NavigationDrawerState) liveData10.getValue();
                if (navigationDrawerState17 != null) {
                    Iterable iterable12 = navigationDrawerState17.items;
                    if (iterable12 != null) {
                        Iterator it13 = iterable12.iterator();
                        while (true) {
                            if (it13.hasNext()) {
                                next18 = it13.next();
                                NavigationItem navItem12 = (NavigationItem) next18;
                                // PhysicalInventories and DeliveryCheckIns must both be present or
                                // nothing in this branch is updated.
                                if (navItem12.getItemId() == DrawerItem.PhysicalInventories && (navItem12 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next18 = null;
                                break;
                            }
                        }
                        MenuButton menuButton11 = (MenuButton) (next18 instanceof MenuButton ? next18 : null);
                        if (menuButton11 != null) {
                            NavigationDrawerState navigationDrawerState18 = (NavigationDrawerState) liveData10.getValue();
                            if (navigationDrawerState18 != null) {
                                Iterable iterable13 = navigationDrawerState18.items;
                                if (iterable13 != null) {
                                    Iterator it14 = iterable13.iterator();
                                    while (true) {
                                        if (it14.hasNext()) {
                                            next19 = it14.next();
                                            NavigationItem navItem13 = (NavigationItem) next19;
                                            if (navItem13.getItemId() == DrawerItem.DeliveryCheckIns && (navItem13 instanceof MenuButton)) {
                                                break;
                                            }
                                        } else {
                                            next19 = null;
                                            break;
                                        }
                                    }
                                    MenuButton menuButton12 = (MenuButton) (next19 instanceof MenuButton ? next19 : null);
                                    if (menuButton12 != null) {
                                        NavigationDrawerState navigationDrawerState19 = (NavigationDrawerState) liveData10.getValue();
                                        if (navigationDrawerState19 != null) {
                                            Iterable iterable14 = navigationDrawerState19.items;
                                            if (iterable14 != null) {
                                                Iterator it15 = iterable14.iterator();
                                                while (true) {
                                                    if (it15.hasNext()) {
                                                        next21 = it15.next();
                                                        NavigationItem navItem14 = (NavigationItem) next21;
                                                        // Optional AllPhysicalInventories entry, stored in
                                                        // the menuButton local declared at the top.
                                                        if (navItem14.getItemId() == DrawerItem.AllPhysicalInventories && (navItem14 instanceof MenuButton)) {
                                                            break;
                                                        }
                                                    } else {
                                                        next21 = null;
                                                        break;
                                                    }
                                                }
                                                menuButton = (MenuButton) (next21 instanceof MenuButton ? next21 : null);
                                            }
                                        }
                                        // Optional AllDeliveryCheckIns entry; as with credits, the
                                        // two 'All' badges are updated only as a pair.
                                        MenuButton menuButton13 = null;
                                        NavigationDrawerState navigationDrawerState20 = (NavigationDrawerState) liveData10.getValue();
                                        if (navigationDrawerState20 != null) {
                                            Iterable iterable15 = navigationDrawerState20.items;
                                            if (iterable15 != null) {
                                                Iterator it16 = iterable15.iterator();
                                                while (true) {
                                                    if (it16.hasNext()) {
                                                        next22 = it16.next();
                                                        NavigationItem navItem15 = (NavigationItem) next22;
                                                        if (navItem15.getItemId() == DrawerItem.AllDeliveryCheckIns && (navItem15 instanceof MenuButton)) {
                                                            break;
                                                        }
                                                    } else {
                                                        next22 = null;
                                                        break;
                                                    }
                                                }
                                                menuButton13 = (MenuButton) (next22 instanceof MenuButton ? next22 : null);
                                            }
                                        }
                                        // Delivery check-ins are written before physical
                                        // inventories; each write only sets changed, so the order
                                        // does not affect the outcome.
                                        int deliveryCheckinsCount = countMatchingItems.deliveryCheckinsCount;
                                        CounterState counterState13 = menuButton12.badge;
                                        if (counterState13 == null || counterState13.count != deliveryCheckinsCount) {
                                            if (counterState13 != null) {
                                                counterState13.count = deliveryCheckinsCount;
                                            }
                                            menuButton12.applied = false;
                                            changed = true;
                                        }
                                        int physicalInventoriesCount = countMatchingItems.physicalInventoriesCount;
                                        CounterState counterState12 = menuButton11.badge;
                                        if (counterState12 == null || counterState12.count != physicalInventoriesCount) {
                                            if (counterState12 != null) {
                                                counterState12.count = physicalInventoriesCount;
                                            }
                                            menuButton11.applied = false;
                                            changed = true;
                                        }
                                        // Both 'All' buttons must exist; with only one of them
                                        // present, neither 'All' count is touched.
                                        if (menuButton13 != null && menuButton != null) {
                                            int allDeliveryCheckinsCount = countMatchingItems.allDeliveryCheckinsCount;
                                            CounterState counterState15 = menuButton13.badge;
                                            if (counterState15 == null || counterState15.count != allDeliveryCheckinsCount) {
                                                if (counterState15 != null) {
                                                    counterState15.count = allDeliveryCheckinsCount;
                                                }
                                                menuButton13.applied = false;
                                                changed = true;
                                            }
                                            int allPhysicalInventoriesCount = countMatchingItems.allPhysicalInventoriesCount;
                                            CounterState counterState14 = menuButton.badge;
                                            if (counterState14 == null || counterState14.count != allPhysicalInventoriesCount) {
                                                if (counterState14 != null) {
                                                    counterState14.count = allPhysicalInventoriesCount;
                                                }
                                                menuButton.applied = false;
                                                changed = true;
                                            }
                                        }
                                        // Re-emit the state only when a badge actually changed.
                                        if (changed) {
                                            liveData10.setValue(liveData10.getValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // OnlineExpo entry: count and visibility follow the list size as in the
            // NewRetailPrices branch, without the follow-up counter update.
            case 12:
                List it17 = (List) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                BadgeViewModel badgeViewModel11 = this.viewModel;
                badgeViewModel11.getClass();
                int size7 = it17.size();
                MutableLiveData liveData11 = badgeViewModel11.stateLiveData;
                NavigationDrawerState navigationDrawerState21 = (NavigationDrawerState) liveData11.getValue();
                if (navigationDrawerState21 != null) {
                    Iterable iterable16 = navigationDrawerState21.items;
                    if (iterable16 != null) {
                        Iterator it18 = iterable16.iterator();
                        while (true) {
                            if (it18.hasNext()) {
                                next23 = it18.next();
                                NavigationItem navItem16 = (NavigationItem) next23;
                                if (navItem16.getItemId() == DrawerItem.OnlineExpo && (navItem16 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next23 = null;
                                break;
                            }
                        }
                        MenuButton menuButton14 = (MenuButton) (next23 instanceof MenuButton ? next23 : null);
                        if (menuButton14 != null) {
                            CounterState counterState16 = menuButton14.badge;
                            if (counterState16 == null || counterState16.count != size7) {
                                // Visibility is only set when the count changes, so a button
                                // hidden elsewhere stays hidden while the list size stays the
                                // same.
                                menuButton14.visible = size7 > 0;
                                if (counterState16 != null) {
                                    counterState16.count = size7;
                                }
                                menuButton14.applied = false;
                                liveData11.setValue(liveData11.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Like branches 5 and 9, the list is only null-checked before refreshAll$default is
            // called.
            case 13:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                BadgeViewModel.refreshAll$default(this.viewModel);
                return Unit.INSTANCE;
            // PrebookedItems badge: the count equals the list size and is written whether or not
            // the button is visible, with status left unchanged.
            case 14:
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(list5, "it");
                BadgeViewModel badgeViewModel12 = this.viewModel;
                badgeViewModel12.getClass();
                int size8 = list5.size();
                MutableLiveData liveData12 = badgeViewModel12.stateLiveData;
                NavigationDrawerState navigationDrawerState22 = (NavigationDrawerState) liveData12.getValue();
                if (navigationDrawerState22 != null) {
                    Iterable iterable17 = navigationDrawerState22.items;
                    if (iterable17 != null) {
                        Iterator it19 = iterable17.iterator();
                        while (true) {
                            if (it19.hasNext()) {
                                next24 = it19.next();
                                NavigationItem navItem17 = (NavigationItem) next24;
                                if (navItem17.getItemId() == DrawerItem.PrebookedItems && (navItem17 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next24 = null;
                                break;
                            }
                        }
                        MenuButton menuButton15 = (MenuButton) (next24 instanceof MenuButton ? next24 : null);
                        if (menuButton15 != null) {
                            CounterState counterState17 = menuButton15.badge;
                            if (counterState17 == null || counterState17.count != size8) {
                                if (counterState17 != null) {
                                    counterState17.count = size8;
                                }
                                menuButton15.applied = false;
                                liveData12.setValue(liveData12.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Notification entry: the badge shows the number of unseen messages as an alert and
            // otherwise the total as a quiet counter.
            case 15:
                List messages = (List) obj;
                Intrinsics.checkNotNullParameter(messages, "it");
                BadgeViewModel badgeViewModel13 = this.viewModel;
                badgeViewModel13.getClass();
                int size9 = messages.size();
                int unseenCount = 0;
                for (Object obj2 : messages) {
                    // Counts messages whose seen flag is false; the negative check throws if the
                    // running count overflows past Int.MAX_VALUE.
                    if ((true ^ ((MessageEntity) obj2).seen) && (unseenCount = unseenCount + 1) < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Show the unseen count when there is one, otherwise the total.
                if (unseenCount > 0) {
                    size9 = unseenCount;
                }
                // Five messages with two unseen give count 2 and Unprocessed; five all seen give
                // count 5 and TransparentCounter; an empty list gives 0 and TransparentCounter.
                CounterStatus counterStatus3 = unseenCount > 0 ? CounterStatus.Unprocessed : CounterStatus.TransparentCounter;
                MutableLiveData liveData13 = badgeViewModel13.stateLiveData;
                NavigationDrawerState navigationDrawerState23 = (NavigationDrawerState) liveData13.getValue();
                if (navigationDrawerState23 != null) {
                    Iterable iterable18 = navigationDrawerState23.items;
                    if (iterable18 != null) {
                        Iterator it20 = iterable18.iterator();
                        while (true) {
                            if (it20.hasNext()) {
                                next25 = it20.next();
                                NavigationItem navItem18 = (NavigationItem) next25;
                                if (navItem18.getItemId() == DrawerItem.Notification && (navItem18 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next25 = null;
                                break;
                            }
                        }
                        MenuButton menuButton16 = (MenuButton) (next25 instanceof MenuButton ? next25 : null);
                        if (menuButton16 != null) {
                            CounterState counterState18 = menuButton16.badge;
                            // Status is compared too, because seeing messages can keep the number
                            // the same: two messages both unseen show 2 Unprocessed, and once both
                            // are seen the count is still 2 but the status becomes
                            // TransparentCounter.
                            if (counterState18 == null || counterState18.count != size9 || counterState18.status != counterStatus3) {
                                // The entry is hidden only when there are no messages at all,
                                // since a zero unseen count still falls back to the total.
                                menuButton16.visible = size9 > 0;
                                if (counterState18 != null) {
                                    counterState18.count = size9;
                                }
                                if (counterState18 != null) {
                                    counterState18.status = counterStatus3;
                                }
                                menuButton16.applied = false;
                                liveData13.setValue(liveData13.getValue());
                                // Passes this button as the first argument, null as the second and
                                // 2 as the last, after the state has already been re-emitted.
                                BadgeViewModel.updateBadgeCounters$default(badgeViewModel13, menuButton16, null, 2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // CGO entry, reached for any index outside 0 to 15.
            default:
                List list6 = (List) obj;
                Intrinsics.checkNotNullParameter(list6, "it");
                BadgeViewModel badgeViewModel14 = this.viewModel;
                badgeViewModel14.getClass();
                int size10 = list6.size();
                // When the feature flag is off, showCgo is false and the entry is hidden whatever
                // the list holds.
                boolean isFeatureEnabled = badgeViewModel14.homeMenuBuilder.isFeatureEnabled("EnableComputerGeneratedOrders");
                // Visibility needs the flag and non-empty orderGenerator entries on
                // homeMenuBuilder.state cast to EntityHolder; because && short-circuits, the cast
                // only happens when the flag is on, and a state of another type then throws
                // ClassCastException.
                boolean showCgo = isFeatureEnabled && !((EntityHolder) badgeViewModel14.homeMenuBuilder.state).orderGenerator.entries.isEmpty();
                // Also requires entries on the view model's own entityHolder and at least one
                // listed order; this only affects the badge status and date, not whether the entry
                // is shown.
                boolean hasCgoOrders = showCgo && !badgeViewModel14.entityHolder.orderGenerator.entries.isEmpty() && size10 > 0;
                // The date is only looked up when there are orders, so lastTime ends up null
                // whenever hasCgoOrders is false.
                Date earliestFutureDate = hasCgoOrders ? badgeViewModel14.homeMenuBuilder.getEarliestFutureDate() : null;
                // dueToday is true only when daysFromToday returns 0 for the earliest future date;
                // any other result, or a null date, leaves it false.
                boolean dueToday = hasCgoOrders && earliestFutureDate != null && DayMath.daysFromToday(earliestFutureDate) == 0;
                MutableLiveData liveData14 = badgeViewModel14.stateLiveData;
                NavigationDrawerState navigationDrawerState24 = (NavigationDrawerState) liveData14.getValue();
                if (navigationDrawerState24 != null) {
                    Iterable iterable19 = navigationDrawerState24.items;
                    if (iterable19 != null) {
                        Iterator it21 = iterable19.iterator();
                        while (true) {
                            if (it21.hasNext()) {
                                next3 = it21.next();
                                NavigationItem navItem19 = (NavigationItem) next3;
                                if (navItem19.getItemId() == DrawerItem.CGO && (navItem19 instanceof MenuButton)) {
                                    break;
                                }
                            } else {
                                next3 = null;
                                break;
                            }
                        }
                        MenuButton menuButton17 = (MenuButton) (next3 instanceof MenuButton ? next3 : null);
                        if (menuButton17 != null) {
                            // Timer only when orders fall due today, TransparentCounter otherwise,
                            // including when the list is empty or the feature is off.
                            CounterStatus counterStatus4 = dueToday ? CounterStatus.Timer : CounterStatus.TransparentCounter;
                            boolean wasVisible = menuButton17.visible;
                            CounterState counterState19 = menuButton17.badge;
                            // Five checks decide a change: visibility, badge presence, count, date
                            // (compared null-safely) and status; a new earliest date with the same
                            // count still refreshes the badge.
                            if (wasVisible != showCgo || counterState19 == null || counterState19.count != size10 || !Intrinsics.areEqual(counterState19.lastTime, earliestFutureDate) || counterState19.status != counterStatus4) {
                                // Visibility follows showCgo, so with the flag on and generator
                                // entries present the entry shows even with 0 orders.
                                menuButton17.visible = showCgo;
                                if (counterState19 != null) {
                                    counterState19.count = size10;
                                }
                                if (counterState19 != null) {
                                    counterState19.lastTime = earliestFutureDate;
                                }
                                if (counterState19 != null) {
                                    counterState19.status = counterStatus4;
                                }
                                menuButton17.applied = false;
                                // Re-emits the shared state so observers pick up the new
                                // visibility, count, date and status in one notification.
                                liveData14.setValue(liveData14.getValue());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
