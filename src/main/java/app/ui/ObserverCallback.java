/*
 * Routes each value an observer emits to one handler, chosen by a case number fixed at
 * construction, and casts both the bound receiver and the value to the types that handler expects.
 * The handlers refresh screen state. They replace adapter contents and call notifyDataSetChanged,
 * rewrite tab and bar labels with counts, show or hide loading indicators and placeholders, open a
 * flyer file, animate chart bars, and stop a pull-to-refresh spinner once a sync result arrives.
 * What they change hangs off the receiver: its bindings, adapters, maps and view model. Several
 * handlers throw when the receiver's binding is null or not yet assigned, so values must arrive
 * while its view exists.
 */
package app.ui;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothDevice;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.custom_views.AppSwipeRefreshLayout;
import com.priverel.fragments.BluetoothDevicesListFragment;
import com.priverel.fragments.FlyerDetailsFragment;
import com.priverel.fragments.FlyerInfoFragment;
import com.priverel.fragments.FlyerSetsFragment;
import com.priverel.fragments.FlyerSetsOrderPreviewFragment;
import com.priverel.utils.ui.DotProgressBar;

import app.lambdas.DispatchLambda;
import app.compose.support.TaskRunnable;
import app.view.AnimationUpdateListener;
import app.money.NumberTexts;
import common.BadgeUtils;
import app.device.AppUtils;
import app.ui.binding.StickyHeaderBinding;
import app.ui.binding.ChangeFieldValueDialogBinding;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.PieChartBinding;
import app.ui.binding.RecyclerContainerBinding;
import piechart.PieChartData;
import app.inventory4.BluetoothDevicesState;
import app.inventory4.ClearedState;
import app.inventory4.DismissEvent;
import app.inventory4.FlyerList;
import app.inventory4.FlyerSet;
import app.inventory4.FlyersState;
import app.inventory4.ItemsResult;
import app.inventory4.LoadingState;
import app.inventory4.SetsLoaded;
import app.inventory4.UiEvent;
import app.inventory4.UiState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.adapters.AnimatedViewHolder;
import app.adapters.BluetoothDeviceAdapter;
import app.adapters.ChartItemAdapter;
import app.adapters.FlyerOrderAdapter;
import app.adapters.SelectionListAdapter;
import app.adapters.HorizontalChartItem;
import app.adapters.ItemPresenceChecker;
import app.adapters.LineItem;
import app.adapters.NewItemsAdapter;
import app.adapters.SimpleItemAdapter;
import app.adapters.SummaryAdapter;
import app.sync2.SyncError;
import app.sync2.SyncRequestSource;
import app.sync2.SyncSuccess;
import kotlin.reflect.KProperty;
import app.home.menu.FlyerItem;
import app.home.menu.ClearAllState;
import app.home.menu.LocationItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import codes.ComeFromCodes;
import companions.InventoriesListCompanion;
import app.ui.binding.InventoriesListBinding;
import app.inventory4.InventoriesStatus;
import app.adapters.InventoryAdapter;
import app.adapters.SectionedCardAdapter;
import app.inventory5.InventoryEntity;
import java.util.Collection;

/**
 * Function reference that forwards an observed value to the screen it was bound to;
 * {@link #caseIndex} selects which handler runs.
 */
public final class ObserverCallback extends FunctionReferenceImpl implements Function1 {
    /** The bound screen or view model that each case casts to its own type. */
    public final Object captured;

    /**
     * This is fixed at construction. The values the callers pass pick a case; the cases no caller
     * passes, and the order-details default that none reaches, sit in a pending copy file.
     */
    public final int caseIndex;

    /**
     * i is the arity, obj the bound receiver, i2 the flags; i12 is kept here only as caseIndex.
     */
    public ObserverCallback(int i, Object obj, Class cls, String str, String str2, int i2, int i12) {
        // The same obj goes to the base class as the bound receiver and is also stored in
        // captured, which invoke reads and casts; the two strings are the reference's name and
        // signature text for the base class.
        super(i, obj, cls, str, str2, i2);
        this.captured = obj;
        this.caseIndex = i12;
    }

    /**
     * Called once for each emitted value, with that value as obj. The type obj must have depends
     * on caseIndex, and a value of another type fails its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case casts captured to the screen it expects, so caseIndex and the bound receiver
        // must match or invoke throws ClassCastException. Every path returns Unit.INSTANCE.
        switch (this.caseIndex) {
            // Receives the submitted count and writes it into the second tab. getTabAt returns
            // null when no tab exists at that index, and then the label stays as it was. With a
            // count of 7 the tab shows the submitted label and 7, put through
            // fmt_count_in_brackets.
            case 0:
                DeliveryCheckInsTabFragment deliveryCheckInsTabFragment = (DeliveryCheckInsTabFragment) this.captured;
                PagerTabsBinding pagerTabsBinding = deliveryCheckInsTabFragment.binding;
                // checkNotNull throws NullPointerException when the binding is null, so this case
                // relies on the fragment's view being alive when the count arrives.
                Intrinsics.checkNotNull(pagerTabsBinding);
                TabLayout.Tab intSinkH = ((TabLayout) pagerTabsBinding.tabLayout).getTabAt(1);
                if (intSinkH != null) {
                    intSinkH.setText(deliveryCheckInsTabFragment.getString(R.string.fmt_count_in_brackets, new Object[]{deliveryCheckInsTabFragment.getString(R.string.lbl_tab_submitted), String.valueOf((Integer) obj)}));
                }
                return Unit.INSTANCE;
            // Mirror of case 0 for the first tab: the incoming count goes next to the current
            // label, and a missing tab at index 0 is skipped.
            case 1:
                DeliveryCheckInsTabFragment deliveryCheckInsTabFragment2 = (DeliveryCheckInsTabFragment) this.captured;
                PagerTabsBinding pagerTabsBinding2 = deliveryCheckInsTabFragment2.binding;
                Intrinsics.checkNotNull(pagerTabsBinding2);
                TabLayout.Tab intSinkH2 = ((TabLayout) pagerTabsBinding2.tabLayout).getTabAt(0);
                if (intSinkH2 != null) {
                    intSinkH2.setText(deliveryCheckInsTabFragment2.getString(R.string.fmt_count_in_brackets, new Object[]{deliveryCheckInsTabFragment2.getString(R.string.lbl_tab_current), String.valueOf((Integer) obj)}));
                }
                return Unit.INSTANCE;
            // Only the two terminal sync results end the spinner. Any other SyncRequestSource
            // value leaves the refreshing state as it is.
            case 2:
                SyncRequestSource syncRequestSource2 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncRequestSource2, "p0");
                DeliveryCheckInsTabFragment deliveryCheckInsTabFragment3 = (DeliveryCheckInsTabFragment) this.captured;
                // getClass() does nothing but throw NullPointerException if captured is null,
                // before any field of it is read.
                deliveryCheckInsTabFragment3.getClass();
                if ((syncRequestSource2 instanceof SyncError) || (syncRequestSource2 instanceof SyncSuccess)) {
                    PagerTabsBinding pagerTabsBinding4 = deliveryCheckInsTabFragment3.binding;
                    Intrinsics.checkNotNull(pagerTabsBinding4);
                    ((AppSwipeRefreshLayout) pagerTabsBinding4.refreshLayout).setRefreshing(false);
                }
                return Unit.INSTANCE;
            // Recounts both tabs from the whole inventory list on every emission instead of
            // adjusting the previous numbers, so the labels follow the latest list.
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                PagerTabFragment pagerTabFragment = (PagerTabFragment) this.captured;
                KProperty[] toteItemArr = PagerTabFragment.delegatedProperties;
                TabLayout tabLayout = pagerTabFragment.getBinding().tabLayout;
                TabLayout.Tab intSinkH3 = tabLayout.getTabAt(0);
                if (intSinkH3 != null) {
                    String string = pagerTabFragment.getString(R.string.lbl_tab_current);
                    // Worked example: five entries, of which two are not finalized and pass the
                    // location and type tests, one is finalized and passes, and two have an
                    // unsupported type. The first tab then shows 2 and the second shows 1, each
                    // formatted by NumberTexts.formatCount.
                    int iCount = 0;
                    if (!list.isEmpty()) {
                        Iterator it0 = list.iterator();
                        while (it0.hasNext()) {
                            InventoryEntity inventoryEntity = (InventoryEntity) it0.next();
                            // An entry counts as current when it is not finalized, matches the
                            // selected location, and has a type ComeFromCodes.isSupported accepts.
                            // The location is checked only while filterByLocation is on, so
                            // selectedLocation is read only then. The increment sits last in the
                            // condition, so only matching entries are counted. A count that wraps
                            // past Integer.MAX_VALUE goes negative and reaches
                            // CollectionsKt.throwCountOverflow.
                            if (!inventoryEntity.isFinalized() && (!pagerTabFragment.getViewModel().isFirstLoad || pagerTabFragment.getViewModel().deviceManager.getLocationId() == inventoryEntity.locationId) && ComeFromCodes.isSupported(inventoryEntity.type) && ++iCount < 0) {
                                // throwCountOverflow throws ArithmeticException, so the throw null
                                // after it is never reached and only marks that the branch ends
                                // here.
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    intSinkH3.setText(pagerTabFragment.getString(R.string.fmt_count_in_brackets, new Object[]{string, NumberTexts.formatCount(iCount)}));
                }
                // The second tab is filled from the same list in a separate pass. If index 1 has
                // no tab, its count is not computed at all.
                TabLayout.Tab intSinkH4 = tabLayout.getTabAt(1);
                if (intSinkH4 != null) {
                    String string2 = pagerTabFragment.getString(R.string.lbl_tab_submitted);
                    int iCount2 = 0;
                    if (!list.isEmpty()) {
                        Iterator it1 = list.iterator();
                        while (it1.hasNext()) {
                            InventoryEntity inventoryEntity2 = (InventoryEntity) it1.next();
                            // Same test as for the first tab, except that isFinalized must be
                            // true. An entry that passes the location and type checks is therefore
                            // counted in one tab or the other, never both.
                            if (inventoryEntity2.isFinalized() && (!pagerTabFragment.getViewModel().isFirstLoad || pagerTabFragment.getViewModel().deviceManager.getLocationId() == inventoryEntity2.locationId) && ComeFromCodes.isSupported(inventoryEntity2.type) && ++iCount2 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    intSinkH4.setText(pagerTabFragment.getString(R.string.fmt_count_in_brackets, new Object[]{string2, NumberTexts.formatCount(iCount2)}));
                }
                return Unit.INSTANCE;
            // Same rule as case 2 for the pager tab screen: only SyncError or SyncSuccess stop the
            // spinner, which is reached through getBinding() instead of a nullable binding field.
            case 4:
                SyncRequestSource syncRequestSource3 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncRequestSource3, "p0");
                PagerTabFragment pagerTabFragment2 = (PagerTabFragment) this.captured;
                KProperty[] toteItemArr2 = PagerTabFragment.delegatedProperties;
                pagerTabFragment2.getClass();
                if ((syncRequestSource3 instanceof SyncError) || (syncRequestSource3 instanceof SyncSuccess)) {
                    pagerTabFragment2.getBinding().refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            // A null state is ignored. When both device sets are empty, only the hint text is
            // shown and the adapter keeps whatever rows it already had. Otherwise the adapter's
            // rows are rebuilt from scratch and the hint is hidden.
            case 5:
                BluetoothDevicesState bluetoothDevicesState = (BluetoothDevicesState) obj;
                BluetoothDevicesListFragment bluetoothDevicesListFragment = (BluetoothDevicesListFragment) this.captured;
                bluetoothDevicesListFragment.getClass();
                if (bluetoothDevicesState != null) {
                    Set<BluetoothDevice> set = bluetoothDevicesState.pairedDevices;
                    boolean zIsEmpty = set.isEmpty();
                    Set<BluetoothDevice> set2 = bluetoothDevicesState.newDevices;
                    if (zIsEmpty && set2.isEmpty()) {
                        StickyHeaderBinding stickyHeaderBinding = bluetoothDevicesListFragment.binding;
                        Intrinsics.checkNotNull(stickyHeaderBinding);
                        String string3 = bluetoothDevicesListFragment.getString(R.string.lbl_bluetooth_empty_list_hint);
                        TextView textView = (TextView) stickyHeaderBinding.secondView;
                        textView.setText(string3);
                        // 0 is View.VISIBLE.
                        textView.setVisibility(0);
                    } else {
                        BluetoothDeviceAdapter bluetoothDeviceAdapter = bluetoothDevicesListFragment.adapter;
                        bluetoothDeviceAdapter.getClass();
                        Intrinsics.checkNotNullParameter(set2, "unpairedDevices");
                        ArrayList<LineItem> arrayList = bluetoothDeviceAdapter.devices;
                        // devices is cleared in place before rebuilding, so every emission yields
                        // the full list again rather than appending to the previous one.
                        arrayList.clear();
                        // Strings are looked up in the application-wide Resources instead of the
                        // fragment's own.
                        Resources resources = TivaApp.instance.getResources();
                        String string4 = resources.getString(R.string.title_activity_bluetooth);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        // Rows go header, paired devices, then the new-devices header and new
                        // devices. The last argument varies with the row: 0 for both headers, 2
                        // for a paired device, 1 for the no-paired placeholder and 3 for a new
                        // device.
                        arrayList.add(new LineItem(0, string4, null, 0));
                        for (BluetoothDevice bluetoothDevice : set) {
                            String name = bluetoothDevice.getName();
                            // A paired device whose name is null is still listed, under the
                            // unknown label.
                            if (name == null) {
                                name = resources.getString(R.string.lbl_unknown);
                                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                            }
                            arrayList.add(new LineItem(0, name, bluetoothDevice, 2));
                        }
                        // The placeholder row is added only when no device is paired.
                        if (set.isEmpty()) {
                            String string5 = resources.getString(R.string.lbl_bluetooth_no_paired_devices);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            arrayList.add(new LineItem(0, string5, null, 1));
                        }
                        // size2 is the index the new-devices header is about to take. That header
                        // and every new-device row carry it as the first argument, while the
                        // paired rows carry 0. With two paired devices the rows before it are
                        // header, device, device, so size2 is 3; with none they are header and
                        // placeholder, so size2 is 2.
                        int size2 = arrayList.size();
                        String string6 = resources.getString(R.string.bluetooth_title_new_devices);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        arrayList.add(new LineItem(size2, string6, null, 0));
                        for (BluetoothDevice bluetoothDevice2 : set2) {
                            // Unlike a paired device, a newly found device with a null name is
                            // left out of the list.
                            if (bluetoothDevice2.getName() != null) {
                                String name2 = bluetoothDevice2.getName();
                                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                                arrayList.add(new LineItem(size2, name2, bluetoothDevice2, 3));
                            }
                        }
                        // notifyDataSetChanged redraws every row, because the list was rebuilt
                        // rather than edited item by item.
                        bluetoothDeviceAdapter.notifyDataSetChanged();
                        StickyHeaderBinding stickyHeaderBinding2 = bluetoothDevicesListFragment.binding;
                        Intrinsics.checkNotNull(stickyHeaderBinding2);
                        TextView textView2 = (TextView) stickyHeaderBinding2.secondView;
                        Intrinsics.checkNotNullExpressionValue(textView2, "tvEmptyListHint");
                        // 8 is View.GONE, so the hint takes no space while the device list is
                        // shown.
                        textView2.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            // Expects a Pair whose first is a Boolean flag and whose second is the legend list.
            // Nothing changes for a null pair, a false flag or a null second. Otherwise the chart
            // is given data built from the whole pair, and the legend adapter's items are replaced
            // with the second value.
            case 6:
                Pair pair = (Pair) obj;
                AbstractCountGraphFragment installViewModel = (AbstractCountGraphFragment) this.captured;
                installViewModel.getClass();
                // The first must be a non-null Boolean, because unboxing a null there throws
                // NullPointerException.
                if (pair != null && ((Boolean) pair.getFirst()).booleanValue()) {
                    Object second = pair.getSecond();
                    if (second != null) {
                        PieChartBinding pieChartBinding = installViewModel.binding;
                        Intrinsics.checkNotNull(pieChartBinding);
                        PieChartData pieChartData = com.bumptech.glide.c_2.v(new DispatchLambda(19, pair));
                        pieChartBinding.chart.setPieChart(pieChartData);
                        List list2 = (List) second;
                        SummaryAdapter summaryAdapter = installViewModel.legendAdapter;
                        summaryAdapter.getClass();
                        ArrayList arrayList2 = summaryAdapter.items;
                        // The legend's items list is cleared and refilled in place, so the adapter
                        // keeps the same list object across updates.
                        arrayList2.clear();
                        arrayList2.addAll(list2);
                        summaryAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            // Cases 8 and 9 both pass the receiver and the list unchanged to the static
            // onDeliveryCheckInItemsChanged2.
            case 8:
                DeliveryCheckInListFragment.onDeliveryCheckInItemsChanged2((DeliveryCheckInListFragment) this.captured, (List) obj);
                return Unit.INSTANCE;
            case 9:
                DeliveryCheckInListFragment.onDeliveryCheckInItemsChanged2((DeliveryCheckInListFragment) this.captured, (List) obj);
                return Unit.INSTANCE;
            // Handles the flyer list state for the expo list. LoadingState turns loading on,
            // FlyerList fills the adapter and turns loading off, and any other state leaves the
            // screen as it is.
            case 10:
                FlyersState flyersState = (FlyersState) obj;
                Intrinsics.checkNotNullParameter(flyersState, "p0");
                ExpoFlyersListFragment expoFlyersListFragment = (ExpoFlyersListFragment) this.captured;
                CreditPage companion3 = ExpoFlyersListFragment.COMPANION;
                expoFlyersListFragment.getClass();
                if (flyersState instanceof LoadingState) {
                    expoFlyersListFragment.setLoading(true);
                } else if (flyersState instanceof FlyerList) {
                    FlyerList flyerList = (FlyerList) flyersState;
                    SimpleItemAdapter simpleItemAdapter = expoFlyersListFragment.adapter;
                    simpleItemAdapter.getClass();
                    List list4 = flyerList.flyers;
                    Intrinsics.checkNotNullParameter(list4, "lineItems");
                    // Only FlyerItem entries reach the adapter, and other line items in flyers are
                    // dropped. The adapter is given this new list object rather than having its
                    // old one edited.
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj2 : list4) {
                        if (obj2 instanceof FlyerItem) {
                            arrayList5.add(obj2);
                        }
                    }
                    simpleItemAdapter.items = arrayList5;
                    simpleItemAdapter.notifyDataSetChanged();
                    expoFlyersListFragment.setLoading(false);
                    // The empty text is chosen from the unfiltered list: an empty flyers list gets
                    // lbl_no_data_flyer and a non-empty one gets lbl_no_items_found. So three
                    // entries that are not FlyerItem leave the adapter empty with the
                    // no-items-found text.
                    expoFlyersListFragment.getBinding().flyersList.emptyText.setText(list4.isEmpty() ? R.string.lbl_no_data_flyer : R.string.lbl_no_items_found);
                    // The search hint is refreshed after the adapter holds its new items and
                    // loading is off.
                    expoFlyersListFragment.updateSearchHint();
                }
                expoFlyersListFragment.getBinding().flyersList.refreshLayout.getClass();
                return Unit.INSTANCE;
            // The Boolean is the open signal. On true, beforeOpenFlyer runs first; then a view
            // intent is built from the file URL and MIME type in the fragment's arguments and
            // started through AppUtils.startActivitySafely. On false nothing happens beyond the
            // null check on captured.
            case 12:
                if (((Boolean) obj).booleanValue()) {
                    FlyerDetailsFragment flyerDetailsFragment = (FlyerDetailsFragment) this.captured;
                    flyerDetailsFragment.beforeOpenFlyer();
                    AppUtils.startActivitySafely(flyerDetailsFragment.requireContext(), AppUtils.createViewIntent(BadgeUtils.getInstance().toUri(flyerDetailsFragment.getArgs().getFileUrl()), flyerDetailsFragment.getArgs().getMimeType()));
                } else {
                    ((FlyerDetailsFragment) this.captured).getClass();
                }
                return Unit.INSTANCE;
            // DismissEvent turns loading on. SetsLoaded shows the items of the first set only,
            // updates the bar count and label, and turns loading off. Other events are ignored.
            case 13:
                UiEvent uiEvent2 = (UiEvent) obj;
                Intrinsics.checkNotNullParameter(uiEvent2, "p0");
                FlyerDetailsFragment flyerDetailsFragment2 = (FlyerDetailsFragment) this.captured;
                flyerDetailsFragment2.getClass();
                if (uiEvent2 instanceof DismissEvent) {
                    flyerDetailsFragment2.setLoading(true);
                } else if (uiEvent2 instanceof SetsLoaded) {
                    List list6 = ((SetsLoaded) uiEvent2).sets;
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so a
                    // SetsLoaded event must carry at least one set.
                    List list7 = ((FlyerSet) CollectionsKt.first(list6)).items;
                    Intrinsics.checkNotNullParameter(list7, "flyers");
                    FlyerOrderAdapter flyerOrderAdapter = flyerDetailsFragment2.flyerAdapter;
                    flyerOrderAdapter.getClass();
                    // The adapter takes the first set's items list itself through a plain field
                    // assignment.
                    flyerOrderAdapter.items = list7;
                    flyerOrderAdapter.notifyDataSetChanged();
                    flyerDetailsFragment2.setLoading(false);
                    // The count is the size of that same first set's item list, so a set of 12
                    // flyers shows 12 beside lbl_available_items.
                    int itemCount = ((FlyerSet) CollectionsKt.first(list6)).items.size();
                    ChangeFieldValueDialogBinding changeFieldValueDialogBinding = flyerDetailsFragment2.flyerDetailsBarBinding;
                    // flyerDetailsBarBinding is late-initialized. If it is not yet assigned, this
                    // throws UninitializedPropertyAccessException after the adapter was updated
                    // and loading was already turned off, leaving the bar unchanged.
                    if (changeFieldValueDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("flyerDetailsBarBinding");
                        throw null;
                    }
                    ((TextView) changeFieldValueDialogBinding.itemsCountText).setText(String.valueOf(itemCount));
                    String string7 = flyerDetailsFragment2.getResources().getString(R.string.lbl_available_items);
                    ((TextView) changeFieldValueDialogBinding.availableItemsLabel).setText(string7);
                    Group group = (Group) changeFieldValueDialogBinding.itemCountGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "itemCountGroup");
                    // The count group becomes visible once data arrives. updateEmptyState runs
                    // last, after the adapter already holds the new items.
                    group.setVisibility(0);
                    flyerDetailsFragment2.updateEmptyState();
                }
                return Unit.INSTANCE;
            case 14:
                // Same open-on-true flow as case 12, driven by the info screen's own arguments.
                if (((Boolean) obj).booleanValue()) {
                    FlyerInfoFragment flyerInfoFragment = (FlyerInfoFragment) this.captured;
                    flyerInfoFragment.beforeOpenFlyer();
                    AppUtils.startActivitySafely(flyerInfoFragment.requireContext(), AppUtils.createViewIntent(BadgeUtils.getInstance().toUri(flyerInfoFragment.getArgs().getFileUrl()), flyerInfoFragment.getArgs().getMimeType()));
                } else {
                    ((FlyerInfoFragment) this.captured).getClass();
                }
                return Unit.INSTANCE;
            case 15:
                // Same open-on-true flow as case 12, driven by the sets screen's own arguments.
                if (((Boolean) obj).booleanValue()) {
                    FlyerSetsFragment flyerSetsFragment = (FlyerSetsFragment) this.captured;
                    flyerSetsFragment.beforeOpenFlyer();
                    AppUtils.startActivitySafely(flyerSetsFragment.requireContext(), AppUtils.createViewIntent(BadgeUtils.getInstance().toUri(flyerSetsFragment.getArgs().getFileUrl()), flyerSetsFragment.getArgs().getMimeType()));
                } else {
                    ((FlyerSetsFragment) this.captured).getClass();
                }
                return Unit.INSTANCE;
            // Unlike case 13, every set is shown: the adapter's list is cleared and refilled with
            // all sets, and the bar counts sets rather than items.
            case 16:
                UiEvent uiEvent3 = (UiEvent) obj;
                Intrinsics.checkNotNullParameter(uiEvent3, "p0");
                FlyerSetsFragment flyerSetsFragment2 = (FlyerSetsFragment) this.captured;
                flyerSetsFragment2.getClass();
                if (uiEvent3 instanceof DismissEvent) {
                    flyerSetsFragment2.setLoading(true);
                } else if (uiEvent3 instanceof SetsLoaded) {
                    SetsLoaded setsLoaded = (SetsLoaded) uiEvent3;
                    FlyerOrderAdapter flyerOrderAdapter2 = flyerSetsFragment2.setsAdapter;
                    flyerOrderAdapter2.getClass();
                    List list8 = setsLoaded.sets;
                    Intrinsics.checkNotNullParameter(list8, "sets");
                    // items is cast to ArrayList and edited in place, so this adapter must hold an
                    // ArrayList here; any other List type fails the cast.
                    ArrayList arrayList6 = (ArrayList) flyerOrderAdapter2.items;
                    arrayList6.clear();
                    arrayList6.addAll(list8);
                    flyerOrderAdapter2.notifyDataSetChanged();
                    flyerSetsFragment2.updateEmptyState();
                    // With four sets the bar shows 4 beside lbl_set_count_colon. An empty sets
                    // list is accepted here and shows 0, since no first() call is made.
                    int size3 = list8.size();
                    ChangeFieldValueDialogBinding changeFieldValueDialogBinding2 = flyerSetsFragment2.flyerDetailsBarBinding;
                    // As in case 13, an unassigned bar binding throws here. By then the adapter
                    // and empty state were already updated, and loading has not yet been turned
                    // off.
                    if (changeFieldValueDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("flyerDetailsBarBinding");
                        throw null;
                    }
                    ((TextView) changeFieldValueDialogBinding2.itemsCountText).setText(String.valueOf(size3));
                    String string8 = flyerSetsFragment2.getResources().getString(R.string.lbl_set_count_colon);
                    ((TextView) changeFieldValueDialogBinding2.availableItemsLabel).setText(string8);
                    Group group2 = (Group) changeFieldValueDialogBinding2.itemCountGroup;
                    Intrinsics.checkNotNullExpressionValue(group2, "itemCountGroup");
                    group2.setVisibility(0);
                    flyerSetsFragment2.setLoading(false);
                }
                return Unit.INSTANCE;
            // Refreshes the order preview. The adapter's ArrayList is cleared and refilled with
            // the incoming sets, the selection map is reset, and the progress bar is hidden.
            case 17:
                List list9 = (List) obj;
                Intrinsics.checkNotNullParameter(list9, "p0");
                FlyerSetsOrderPreviewFragment flyerSetsOrderPreviewFragment = (FlyerSetsOrderPreviewFragment) this.captured;
                FlyerOrderAdapter flyerOrderAdapter3 = flyerSetsOrderPreviewFragment.setsAdapter;
                flyerOrderAdapter3.getClass();
                ArrayList arrayList7 = (ArrayList) flyerOrderAdapter3.items;
                arrayList7.clear();
                arrayList7.addAll(list9);
                flyerOrderAdapter3.notifyDataSetChanged();
                // selectedItems is rebuilt from the view model's sets, not from the incoming list,
                // and every id is mapped to null. The LinkedHashMap keeps the view model's order,
                // and two sets that share an id leave a single key.
                LinkedHashMap linkedHashMap = flyerSetsOrderPreviewFragment.selectedItems;
                linkedHashMap.clear();
                // getSets() is cast to ArrayList, so the view model must return that type.
                Iterator it = ((ArrayList) flyerSetsOrderPreviewFragment.getViewModel().getSets()).iterator();
                while (it.hasNext()) {
                    linkedHashMap.put(((FlyerSet) it.next()).id, null);
                }
                PagerTabsBinding pagerTabsBinding6 = flyerSetsOrderPreviewFragment.binding;
                // binding is late-initialized. An unassigned value throws here, after the adapter
                // and the selection map were already updated.
                if (pagerTabsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is reached as the first view of the sticky header layout held
                // in the binding's refreshLayout slot, and is hidden with 8, View.GONE.
                DotProgressBar dotProgressBar2 = (DotProgressBar) ((StickyHeaderBinding) pagerTabsBinding6.refreshLayout).firstView;
                Intrinsics.checkNotNullExpressionValue(dotProgressBar2, "pbFlyerItemsLoading");
                dotProgressBar2.setVisibility(8);
                return Unit.INSTANCE;
            // Same state handling as case 10, except that the sectioned adapter receives the full
            // flyers list without filtering, so entries that are not FlyerItem stay in it.
            case 18:
                FlyersState flyersState2 = (FlyersState) obj;
                Intrinsics.checkNotNullParameter(flyersState2, "p0");
                FlyersListFragment flyersListFragment = (FlyersListFragment) this.captured;
                FragmentTabSpec companion4 = FlyersListFragment.Companion;
                flyersListFragment.getClass();
                if (flyersState2 instanceof LoadingState) {
                    flyersListFragment.setLoading(true);
                } else if (flyersState2 instanceof FlyerList) {
                    FlyerList flyerList2 = (FlyerList) flyersState2;
                    SectionedCardAdapter sectionedCardAdapter = flyersListFragment.adapter;
                    sectionedCardAdapter.getClass();
                    List list10 = flyerList2.flyers;
                    Intrinsics.checkNotNullParameter(list10, "lineItems");
                    sectionedCardAdapter.items = list10;
                    sectionedCardAdapter.notifyDataSetChanged();
                    flyersListFragment.setLoading(false);
                    // As in case 10, the empty text depends only on whether flyers is empty.
                    flyersListFragment.getBinding().flyersList.emptyText.setText(list10.isEmpty() ? R.string.lbl_no_data_flyer : R.string.lbl_no_items_found);
                    flyersListFragment.updateSearchHint();
                }
                return Unit.INSTANCE;
            // On a terminal sync result, reload is requested from the view model's loader before
            // the spinner stops. Other sync values change nothing.
            case 19:
                SyncRequestSource syncRequestSource = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncRequestSource, "p0");
                FlyersListFragment flyersListFragment2 = (FlyersListFragment) this.captured;
                FragmentTabSpec companion5 = FlyersListFragment.Companion;
                flyersListFragment2.getClass();
                if ((syncRequestSource instanceof SyncError) || (syncRequestSource instanceof SyncSuccess)) {
                    flyersListFragment2.getViewModel().getLoader().reload();
                    flyersListFragment2.getBinding().flyersList.refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            // Same terminal-result rule for the invoices list, with the spinner reached through
            // getBinding1().
            case 20:
                SyncRequestSource syncRequestSource4 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncRequestSource4, "p0");
                InvoicesListFragment invoicesListFragment = (InvoicesListFragment) this.captured;
                KProperty[] toteItemArr3 = InvoicesListFragment.delegatedProperties;
                invoicesListFragment.getClass();
                if ((syncRequestSource4 instanceof SyncError) || (syncRequestSource4 instanceof SyncSuccess)) {
                    invoicesListFragment.getBinding1().refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            // A null list is ignored. Otherwise the chart adapter's items are replaced in place
            // and all rows are redrawn.
            case 23:
                List list11 = (List) obj;
                GraphsFragment graphsFragment = (GraphsFragment) this.captured;
                if (list11 != null) {
                    ChartItemAdapter chartItemAdapter = graphsFragment.adapter;
                    chartItemAdapter.getClass();
                    ArrayList arrayList8 = chartItemAdapter.items;
                    arrayList8.clear();
                    arrayList8.addAll(list11);
                    chartItemAdapter.notifyDataSetChanged();
                } else {
                    graphsFragment.getClass();
                }
                return Unit.INSTANCE;
            // Plays the bar animation once, when the selected tab equals
            // GraphsFragment.ADAPTER_FACTORY. Intrinsics.areEqual compares with equals and accepts
            // null on either side.
            case 24:
                GraphTypeTab graphTypeTab = (GraphTypeTab) obj;
                GraphsFragment graphsFragment2 = (GraphsFragment) this.captured;
                graphsFragment2.getClass();
                if (Intrinsics.areEqual(graphTypeTab, GraphsFragment.ADAPTER_FACTORY)) {
                    RecyclerContainerBinding recyclerContainerBinding = graphsFragment2.binding;
                    Intrinsics.checkNotNull(recyclerContainerBinding);
                    ChartItemAdapter chartItemAdapter2 = graphsFragment2.adapter;
                    // expanded is set before the loop and never reset here, so a later selection
                    // of the same tab skips the animation.
                    if (!chartItemAdapter2.expanded) {
                        chartItemAdapter2.expanded = true;
                        Iterator it2 = chartItemAdapter2.items.iterator();
                        int i2 = 0;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            int i3 = i2 + 1;
                            // i2 only goes negative if the position counter wraps past
                            // Integer.MAX_VALUE, and that path ends in
                            // CollectionsKt.throwIndexOverflow.
                            if (i2 >= 0) {
                                HorizontalChartItem horizontalChartItem = (HorizontalChartItem) next;
                                // findViewHolderForAdapterPosition returns null for rows that are
                                // not laid out, so only rows on screen animate. Off-screen rows
                                // are skipped, and because expanded is already true this path does
                                // not animate them later.
                                RecyclerView recyclerView = recyclerContainerBinding.recyclerView;
                                RecyclerView.ViewHolder viewHolderI = null;
                                if (recyclerView != null) {
                                    viewHolderI = recyclerView.findViewHolderForAdapterPosition(i2);
                                }
                                AnimatedViewHolder animatedViewHolder = viewHolderI instanceof AnimatedViewHolder ? (AnimatedViewHolder) viewHolderI : null;
                                if (animatedViewHolder != null) {
                                    // animate the bar from empty up to its percentage
                                    float f = horizontalChartItem.percentValue / 100.0f;
                                    // Worked example: percentValue 45 gives f = 0.45 and a 300 ms
                                    // linear run from 0 to 0.45. A value of 0 or below starts no
                                    // animation and leaves the holder's animator untouched.
                                    if (f > 0.0f) {
                                        ValueAnimator valueAnimator = animatedViewHolder.animator;
                                        if (valueAnimator != null) {
                                            // Any animator still running on this holder is
                                            // cancelled first, so two animations started here
                                            // never drive the same bar.
                                            valueAnimator.cancel();
                                        }
                                        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, f);
                                        valueAnimatorOfFloat.setDuration(300L);
                                        valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
                                        valueAnimatorOfFloat.addUpdateListener(new AnimationUpdateListener(8, animatedViewHolder));
                                        // The new animator is stored on the holder before it
                                        // starts, so a later call can cancel it.
                                        animatedViewHolder.animator = valueAnimatorOfFloat;
                                        valueAnimatorOfFloat.start();
                                    }
                                }
                                i2 = i3;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Updates the inventories list. The title text is fixed, the empty text depends on
            // isSubmitted, the submission prompt shows only when some inventory is submitted but
            // not finalized, and the adapter receives the line items.
            case 25:
                InventoriesStatus inventoriesStatus = (InventoriesStatus) obj;
                Intrinsics.checkNotNullParameter(inventoriesStatus, "p0");
                InventoriesListFragment inventoriesListFragment = (InventoriesListFragment) this.captured;
                InventoriesListCompanion companion = InventoriesListFragment.Companion;
                inventoriesListFragment.getClass();
                InventoriesListBinding binding13 = inventoriesListFragment.getBinding();
                binding13.titleText.setText(inventoriesListFragment.getString(R.string.lbl_not_submitted_inventories));
                binding13.emptyText.setText(inventoriesListFragment.getString(inventoriesStatus.isSubmitted ? R.string.lbl_no_data_submitted_physical_inventory : R.string.lbl_your_inventories_will_appear_here));
                View relativeLayout = inventoriesListFragment.getBinding().rlSubmissionPrompt;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlSubmissionPrompt");
                int i4 = 8;
                List list12 = inventoriesStatus.inventories;
                // The instanceof Collection test is true for any non-null List, so this only skips
                // the scan for an empty list and leaves the prompt hidden.
                if (!(list12 instanceof Collection) || !list12.isEmpty()) {
                    Iterator it3 = list12.iterator();
                    while (it3.hasNext()) {
                        InventoryEntity inventoryEntity3 = (InventoryEntity) it3.next();
                        // The first inventory that is submitted but not finalized makes the prompt
                        // visible (0, View.VISIBLE) and ends the scan. Example: one submitted and
                        // finalized entry plus one submitted but not finalized entry shows the
                        // prompt, while only finalized entries keep it at 8, View.GONE.
                        if (inventoryEntity3.isSubmitted() && !inventoryEntity3.isFinalized()) {
                            i4 = 0;
                            break;
                        }
                    }
                }
                relativeLayout.setVisibility(i4);
                InventoryAdapter inventoryAdapter = inventoriesListFragment.adapter;
                inventoryAdapter.getClass();
                List list13 = inventoriesStatus.inventoriesLineItems;
                Intrinsics.checkNotNullParameter(list13, "newItems");
                // The rows come from inventoriesLineItems, a separate field from the inventories
                // list that the prompt check scanned.
                inventoryAdapter.items = list13;
                inventoryAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            // Submits the location rows, updates the search hint with the location count, toggles
            // the empty placeholder and the select button, and then may preselect the default
            // location.
            case 26:
                List list14 = (List) obj;
                Intrinsics.checkNotNullParameter(list14, "p0");
                LocationsFragment locationsFragment = (LocationsFragment) this.captured;
                SearchFragmentSpec companion2 = LocationsFragment.Companion;
                locationsFragment.getClass();
                // A fresh IntRef is shared with the TaskRunnable handed to submitList as its
                // second argument; nothing else in this case reads it.
                Ref.IntRef holder = new Ref.IntRef();
                TaskRunnable taskRunnable = new TaskRunnable(locationsFragment, 13, holder);
                SelectionListAdapter formListAdapter = locationsFragment.adapter;
                formListAdapter.submitList(list14, taskRunnable);
                TextView editText = (EditText) locationsFragment.getBinding().searchBar.searchInput;
                ArrayList arrayList9 = new ArrayList();
                // Only LocationItem entries count toward the hint. For four locations,
                // formatQuantity picks the fmt_locations plural form for 4.
                for (Object obj3 : list14) {
                    if (obj3 instanceof LocationItem) {
                        arrayList9.add(obj3);
                    }
                }
                editText.setHint(NumberTexts.formatQuantity(arrayList9.size(), R.plurals.fmt_locations));
                // An empty list shows the placeholder, hides the select button and skips the
                // default-selection step entirely.
                if (list14.isEmpty()) {
                    View view = locationsFragment.getBinding().placeholderNoLocations;
                    Intrinsics.checkNotNullExpressionValue(view, "placeholderNoLocations");
                    view.setVisibility(0);
                    View view2 = locationsFragment.getBinding().fabSelect;
                    Intrinsics.checkNotNullExpressionValue(view2, "fabSelect");
                    view2.setVisibility(8);
                } else {
                    View view3 = locationsFragment.getBinding().placeholderNoLocations;
                    Intrinsics.checkNotNullExpressionValue(view3, "placeholderNoLocations");
                    view3.setVisibility(8);
                    View view4 = locationsFragment.getBinding().fabSelect;
                    Intrinsics.checkNotNullExpressionValue(view4, "fabSelect");
                    view4.setVisibility(0);
                    Object obj4 = null;
                    Iterator it4 = list14.iterator();
                    while (it4.hasNext()) {
                        Object next2 = it4.next();
                        // Every entry is cast to ClearAllState, so the list must hold nothing else.
                        // The first LocationItem flagged isDefaultSelection is used. Without one,
                        // the handler returns before touching the selection.
                        ClearAllState homeItem = (ClearAllState) next2;
                        if ((homeItem instanceof LocationItem) && ((LocationItem) homeItem).isDefaultSelection) {
                            obj4 = next2;
                            break;
                        }
                    }
                    ClearAllState homeItem2 = (ClearAllState) obj4;
                    if (homeItem2 == null) {
                        return Unit.INSTANCE;
                    }
                    LocationItem locationItem = (LocationItem) homeItem2;
                    ItemPresenceChecker itemPresenceChecker = (ItemPresenceChecker) formListAdapter.payload;
                    // preselect the default location unless the user already picked another one
                    if (((ArrayList) itemPresenceChecker.s).isEmpty() || ((LocationItem) ((ArrayList) itemPresenceChecker.s).get(0)).isDefaultSelection) {
                        itemPresenceChecker.H();
                        itemPresenceChecker.E(locationItem);
                        formListAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            // ClearedState shows the list progress bar. ItemsResult refills the adapter in place,
            // hides the progress bar and stops the pull-to-refresh spinner. Other states change
            // nothing.
            case 27:
                UiState uiState = (UiState) obj;
                Intrinsics.checkNotNullParameter(uiState, "p0");
                NewItemsListFragment newItemsListFragment = (NewItemsListFragment) this.captured;
                InvoicesPage companion6 = NewItemsListFragment.Companion;
                newItemsListFragment.getClass();
                if (uiState instanceof ClearedState) {
                    DotProgressBar dotProgressBar3 = newItemsListFragment.getBinding().pbListLoading;
                    Intrinsics.checkNotNullExpressionValue(dotProgressBar3, "pbListLoading");
                    dotProgressBar3.setVisibility(0);
                } else if (uiState instanceof ItemsResult) {
                    ItemsResult itemsResult = (ItemsResult) uiState;
                    NewItemsAdapter newItemsAdapter = newItemsListFragment.adapter;
                    newItemsAdapter.getClass();
                    List list15 = itemsResult.items;
                    Intrinsics.checkNotNullParameter(list15, "newItems");
                    ArrayList arrayList10 = newItemsAdapter.items;
                    arrayList10.clear();
                    arrayList10.addAll(list15);
                    newItemsAdapter.notifyDataSetChanged();
                    DotProgressBar dotProgressBar4 = newItemsListFragment.getBinding().pbListLoading;
                    Intrinsics.checkNotNullExpressionValue(dotProgressBar4, "pbListLoading");
                    dotProgressBar4.setVisibility(8);
                    newItemsListFragment.getBinding().refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
        }
        // Every caseIndex the callers pass has its case above.
        return Unit.INSTANCE;
    }
}
