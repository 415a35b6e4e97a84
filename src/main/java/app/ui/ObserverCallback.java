package app.ui;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothDevice;
import android.content.res.Resources;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.priverel.fragments.OrderDetailsFragment;
import com.priverel.utils.ui.DotProgressBar;
import com.priverel.utils.ui.FilterSpinner;

import app.lambdas.DispatchLambda;
import app.compose.support.TaskRunnable;
import app.view.AnimationUpdateListener;
import a7.ComeFromCodes;
import app.bridge.InventoriesListFragmentCompanion;
import app.money.NumberTexts;
import e6.BadgeUtils;
import f3.MotionScene;
import f3.Transition;
import app.device.AppUtils;
import hb.IntSink;
import app.ui.binding.AppBinding;
import app.ui.binding.ChangeFieldValueDialogBinding;
import app.ui.binding.InventoriesListBinding;
import app.ui.binding.LiStoreDetailsBinding;
import app.ui.binding.OrderDetailsBinding;
import app.ui.binding.PagerRefreshBinding;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.PieChartBinding;
import app.ui.binding.PlaceholderNoInternetBinding;
import app.ui.binding.RecyclerContainerBinding;
import piechart.PieChartData;
import app.inventory4.BluetoothDevicesState;
import app.inventory4.ClearedState;
import app.inventory4.DismissEvent;
import app.inventory4.FlyerList;
import app.inventory4.FlyerSet;
import app.inventory4.FlyersState;
import app.inventory4.InventoriesStatus;
import app.inventory4.ItemsResult;
import app.inventory4.LoadingState;
import app.inventory4.SetsLoaded;
import app.inventory4.UiEvent;
import app.inventory4.UiState;
import ml.FunctionBase;
import ml.Holder;
import kotlin.jvm.internal.Intrinsics;
import app.adapters.AnimatedViewHolder;
import app.adapters.BluetoothDeviceAdapter;
import app.adapters.ChartItemAdapter;
import app.adapters.FlyerOrderAdapter;
import app.adapters.FormListAdapter;
import app.adapters.HorizontalChartItem;
import app.adapters.InventoryAdapter;
import app.adapters.ItemPresenceChecker;
import app.adapters.LineItem;
import app.adapters.NewItemsAdapter;
import app.adapters.OrderAdapter;
import app.adapters.OrderItemsAdapter;
import app.adapters.SectionedCardAdapter;
import app.adapters.SimpleItemAdapter;
import app.adapters.SummaryAdapter;
import app.anim.OrbitAnimation;
import app.inventory5.InventoryEntity;
import app.sync2.SyncError;
import app.sync2.SyncRequestSource;
import app.sync2.SyncSuccess;
import kotlin.reflect.KProperty;
import app.order3.OrderEntity;
import app.home.menu.FlyerItem;
import app.home.menu.HomeItem;
import app.home.menu.LocationItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Function reference that forwards an observed value to the screen it was bound to;
 * {@link #caseIndex} selects which handler runs.
 */
public final class ObserverCallback extends FunctionBase implements Function1 {
    /**
     * This is fixed at construction. Values 0 to 27 pick a case, and every other value runs the
     * default order-details handler.
     */
    public final int caseIndex;

    /**
     * The superclass receives its arguments in its own order (i, i2, cls, obj, str, str2); i12 is
     * kept here only as caseIndex.
     */
    public ObserverCallback(int i, Object obj, Class cls, String str, String str2, int i2, int i12) {
        super(i, i2, cls, obj, str, str2);
        this.caseIndex = i12;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts captured to the screen it expects, so caseIndex and the bound receiver
        // must match or invoke throws ClassCastException. Every path returns Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0:
                DeliveryCheckInsTabFragment deliveryCheckInsTabFragment = (DeliveryCheckInsTabFragment) this.captured;
                PagerTabsBinding pagerTabsBinding = deliveryCheckInsTabFragment.binding;
                Intrinsics.checkNotNull(pagerTabsBinding);
                // Tab 1 carries the submitted count, and case 1 fills tab 0 with the current
                // count. A null count prints as the text null, because String.valueOf receives an
                // Object.
                IntSink intSinkH = ((TabLayout) pagerTabsBinding.tabLayout).h(1);
                if (intSinkH != null) {
                    intSinkH.setText(deliveryCheckInsTabFragment.getString(R.string.fmt_count_in_brackets, new Object[]{deliveryCheckInsTabFragment.getString(R.string.lbl_tab_submitted), String.valueOf((Integer) obj)}));
                }
                return Unit.INSTANCE;
            case 1:
                DeliveryCheckInsTabFragment deliveryCheckInsTabFragment2 = (DeliveryCheckInsTabFragment) this.captured;
                PagerTabsBinding pagerTabsBinding2 = deliveryCheckInsTabFragment2.binding;
                Intrinsics.checkNotNull(pagerTabsBinding2);
                IntSink intSinkH2 = ((TabLayout) pagerTabsBinding2.tabLayout).h(0);
                if (intSinkH2 != null) {
                    intSinkH2.setText(deliveryCheckInsTabFragment2.getString(R.string.fmt_count_in_brackets, new Object[]{deliveryCheckInsTabFragment2.getString(R.string.lbl_tab_current), String.valueOf((Integer) obj)}));
                }
                return Unit.INSTANCE;
            case 2:
                SyncRequestSource syncRequestSource2 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncRequestSource2, "p0");
                DeliveryCheckInsTabFragment deliveryCheckInsTabFragment3 = (DeliveryCheckInsTabFragment) this.captured;
                deliveryCheckInsTabFragment3.getClass();
                // Only SyncError and SyncSuccess end the pull-to-refresh spinner; any other
                // SyncRequestSource leaves it running.
                if ((syncRequestSource2 instanceof SyncError) || (syncRequestSource2 instanceof SyncSuccess)) {
                    PagerTabsBinding pagerTabsBinding4 = deliveryCheckInsTabFragment3.binding;
                    Intrinsics.checkNotNull(pagerTabsBinding4);
                    ((AppSwipeRefreshLayout) pagerTabsBinding4.refreshLayout).setRefreshing(false);
                }
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                PagerTabFragment pagerTabFragment = (PagerTabFragment) this.captured;
                KProperty[] toteItemArr = PagerTabFragment.delegatedProperties;
                // Both tab labels are recomputed from the full list on every emission. A tab that
                // h returns null for is skipped without error.
                TabLayout tabLayout = pagerTabFragment.getBinding().tabLayout;
                IntSink intSinkH3 = tabLayout.h(0);
                if (intSinkH3 != null) {
                    String string = pagerTabFragment.getString(R.string.lbl_tab_current);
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
                            if (!inventoryEntity.isFinalized() && (!pagerTabFragment.getViewModel().filterByLocation || pagerTabFragment.getViewModel().selectedLocation.getId() == inventoryEntity.locationId) && ComeFromCodes.isSupported(inventoryEntity.type) && ++iCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    intSinkH3.setText(pagerTabFragment.getString(R.string.fmt_count_in_brackets, new Object[]{string, NumberTexts.formatCount(iCount)}));
                }
                IntSink intSinkH4 = tabLayout.h(1);
                if (intSinkH4 != null) {
                    String string2 = pagerTabFragment.getString(R.string.lbl_tab_submitted);
                    int iCount2 = 0;
                    if (!list.isEmpty()) {
                        Iterator it1 = list.iterator();
                        while (it1.hasNext()) {
                            InventoryEntity inventoryEntity2 = (InventoryEntity) it1.next();
                            // These are the same filters as the current tab with the finalized
                            // test inverted, so each supported entry at the location lands in
                            // exactly one of the two counts. Example: five entries, three
                            // unfinalized with one of unsupported type, and two finalized, with
                            // the filter off, give current 2 and submitted 2.
                            if (inventoryEntity2.isFinalized() && (!pagerTabFragment.getViewModel().filterByLocation || pagerTabFragment.getViewModel().selectedLocation.getId() == inventoryEntity2.locationId) && ComeFromCodes.isSupported(inventoryEntity2.type) && ++iCount2 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    intSinkH4.setText(pagerTabFragment.getString(R.string.fmt_count_in_brackets, new Object[]{string2, NumberTexts.formatCount(iCount2)}));
                }
                return Unit.INSTANCE;
            case 4:
                SyncRequestSource syncRequestSource3 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncRequestSource3, "p0");
                PagerTabFragment pagerTabFragment2 = (PagerTabFragment) this.captured;
                KProperty[] toteItemArr2 = PagerTabFragment.delegatedProperties;
                pagerTabFragment2.getClass();
                // Same rule as case 2: only a failed or successful sync stops refreshing.
                if ((syncRequestSource3 instanceof SyncError) || (syncRequestSource3 instanceof SyncSuccess)) {
                    pagerTabFragment2.getBinding().refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            case 5:
                BluetoothDevicesState bluetoothDevicesState = (BluetoothDevicesState) obj;
                BluetoothDevicesListFragment bluetoothDevicesListFragment = (BluetoothDevicesListFragment) this.captured;
                bluetoothDevicesListFragment.getClass();
                // A null state is ignored and leaves the list as it was.
                if (bluetoothDevicesState != null) {
                    Set<BluetoothDevice> set = bluetoothDevicesState.pairedDevices;
                    boolean zIsEmpty = set.isEmpty();
                    Set<BluetoothDevice> set2 = bluetoothDevicesState.newDevices;
                    // With both sets empty, only the hint is shown. The adapter is left untouched,
                    // so earlier rows are not cleared here.
                    if (zIsEmpty && set2.isEmpty()) {
                        AppBinding stickyHeaderBinding = bluetoothDevicesListFragment.binding;
                        Intrinsics.checkNotNull(stickyHeaderBinding);
                        String string3 = bluetoothDevicesListFragment.getString(R.string.lbl_bluetooth_empty_list_hint);
                        TextView textView = (TextView) stickyHeaderBinding.secondView;
                        textView.setText(string3);
                        textView.setVisibility(0);
                    } else {
                        BluetoothDeviceAdapter bluetoothDeviceAdapter = bluetoothDevicesListFragment.adapter;
                        bluetoothDeviceAdapter.getClass();
                        Intrinsics.checkNotNullParameter(set2, "unpairedDevices");
                        ArrayList<LineItem> arrayList = bluetoothDeviceAdapter.devices;
                        // The adapter's list is rebuilt in place from scratch for every state that
                        // has at least one device.
                        arrayList.clear();
                        Resources resources = TivaApp.instance.getResources();
                        String string4 = resources.getString(R.string.title_activity_bluetooth);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        // Row layout: a header at position 0, one row per paired device, a
                        // placeholder row when there are none, then a second header and the named
                        // unpaired devices. The first LineItem argument is the position of the
                        // row's section header. With two paired devices the second header sits at
                        // 3, so size2 is 3; with none it sits at 2.
                        arrayList.add(new LineItem(0, string4, null, 0));
                        for (BluetoothDevice bluetoothDevice : set) {
                            String name = bluetoothDevice.getName();
                            if (name == null) {
                                name = resources.getString(R.string.lbl_unknown);
                                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                            }
                            arrayList.add(new LineItem(0, name, bluetoothDevice, 2));
                        }
                        if (set.isEmpty()) {
                            String string5 = resources.getString(R.string.lbl_bluetooth_no_paired_devices);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            arrayList.add(new LineItem(0, string5, null, 1));
                        }
                        int size2 = arrayList.size();
                        String string6 = resources.getString(R.string.bluetooth_title_new_devices);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        arrayList.add(new LineItem(size2, string6, null, 0));
                        for (BluetoothDevice bluetoothDevice2 : set2) {
                            // Unpaired devices without a name are dropped, while unnamed paired
                            // devices are listed under the unknown label.
                            if (bluetoothDevice2.getName() != null) {
                                String name2 = bluetoothDevice2.getName();
                                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                                arrayList.add(new LineItem(size2, name2, bluetoothDevice2, 3));
                            }
                        }
                        bluetoothDeviceAdapter.e();
                        AppBinding stickyHeaderBinding2 = bluetoothDevicesListFragment.binding;
                        Intrinsics.checkNotNull(stickyHeaderBinding2);
                        TextView textView2 = (TextView) stickyHeaderBinding2.secondView;
                        Intrinsics.checkNotNullExpressionValue(textView2, "tvEmptyListHint");
                        textView2.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Pair pair = (Pair) obj;
                AbstractCountGraphFragment installViewModel = (AbstractCountGraphFragment) this.captured;
                installViewModel.getClass();
                // Nothing changes unless the pair is present, its first value is true and its
                // second is non-null. The second value is then used as the summary rows.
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
                        arrayList2.clear();
                        // The summary rows are copied into the adapter's own list.
                        arrayList2.addAll(list2);
                        summaryAdapter.e();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "p0");
                OrderListFragment orderListFragment = (OrderListFragment) this.captured;
                OrderAdapter orderAdapter = orderListFragment.adapter;
                orderAdapter.getClass();
                ArrayList arrayList4 = orderAdapter.items;
                arrayList4.clear();
                arrayList4.addAll(list3);
                orderAdapter.e();
                boolean zIsEmpty2 = list3.isEmpty();
                LiStoreDetailsBinding ordersListBinding5 = orderListFragment.binding;
                Intrinsics.checkNotNull(ordersListBinding5);
                ConstraintLayout constraintLayout = (ConstraintLayout) ((AppBinding) ordersListBinding5.emptyOrdersView).firstView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                // 0 and 8 are View.VISIBLE and View.GONE. The empty view and its orbit animation
                // are shown only while the list is empty, and the animation is cleared as soon as
                // rows arrive.
                constraintLayout.setVisibility(zIsEmpty2 ? 0 : 8);
                boolean zIsEmpty3 = list3.isEmpty();
                LiStoreDetailsBinding ordersListBinding6 = orderListFragment.binding;
                Intrinsics.checkNotNull(ordersListBinding6);
                ImageView imageView = (ImageView) ((AppBinding) ordersListBinding6.emptyOrdersView).secondView;
                if (zIsEmpty3) {
                    imageView.startAnimation((OrbitAnimation) orderListFragment.emptyAnimation.getValue());
                } else {
                    imageView.clearAnimation();
                }
                // An open action mode is finished on every new list, even an unchanged one, and
                // the list then scrolls back to the top.
                if (orderListFragment.actionMode != null) {
                    orderListFragment.finishActionMode();
                    orderListFragment.scrollToTopIfNotEmpty();
                }
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 deliver to the same handler, so either source replaces the same
                // list.
                DeliveryCheckInListFragment.onDeliveryCheckInItemsChanged2((DeliveryCheckInListFragment) this.captured, (List) obj);
                return Unit.INSTANCE;
            case 9:
                DeliveryCheckInListFragment.onDeliveryCheckInItemsChanged2((DeliveryCheckInListFragment) this.captured, (List) obj);
                return Unit.INSTANCE;
            case 10:
                FlyersState flyersState = (FlyersState) obj;
                Intrinsics.checkNotNullParameter(flyersState, "p0");
                ExpoFlyersListFragment expoFlyersListFragment = (ExpoFlyersListFragment) this.captured;
                ExpoFlyersListFragmentCompanion companion3 = ExpoFlyersListFragment.Companion;
                expoFlyersListFragment.getClass();
                // Only LoadingState and FlyerList change the screen; other FlyersState values fall
                // through.
                if (flyersState instanceof LoadingState) {
                    expoFlyersListFragment.setLoading(true);
                } else if (flyersState instanceof FlyerList) {
                    FlyerList flyerList = (FlyerList) flyersState;
                    SimpleItemAdapter simpleItemAdapter = expoFlyersListFragment.adapter;
                    simpleItemAdapter.getClass();
                    List list4 = flyerList.flyers;
                    Intrinsics.checkNotNullParameter(list4, "lineItems");
                    // Only FlyerItem entries reach this adapter; other entries in flyers are
                    // dropped.
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj2 : list4) {
                        if (obj2 instanceof FlyerItem) {
                            arrayList5.add(obj2);
                        }
                    }
                    simpleItemAdapter.items = arrayList5;
                    simpleItemAdapter.e();
                    expoFlyersListFragment.setLoading(false);
                    // The empty text is chosen from the unfiltered flyers list. A list with
                    // entries but no FlyerItem leaves the adapter empty yet shows the
                    // no-items-found text.
                    expoFlyersListFragment.getBinding().flyersList.emptyText.setText(list4.isEmpty() ? R.string.lbl_no_data_flyer : R.string.lbl_no_items_found);
                    expoFlyersListFragment.updateSearchHint();
                }
                expoFlyersListFragment.getBinding().flyersList.refreshLayout.getClass();
                return Unit.INSTANCE;
            case 11:
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(list5, "p0");
                FilterSpinnerFragment filterSpinnerFragment = (FilterSpinnerFragment) this.captured;
                FilterSpinnerAdapter filterSpinnerAdapter = (FilterSpinnerAdapter) filterSpinnerFragment.spinnerAdapter.getValue();
                filterSpinnerAdapter.getClass();
                // Each update replaces the spinner items and forces the selection back to position
                // 0, dropping any earlier choice.
                filterSpinnerAdapter.items = list5;
                filterSpinnerAdapter.notifyDataSetChanged();
                PlaceholderNoInternetBinding placeholderNoInternetBinding = filterSpinnerFragment.binding;
                Intrinsics.checkNotNull(placeholderNoInternetBinding);
                ((FilterSpinner) placeholderNoInternetBinding.root).adapter.notifyDataSetChanged();
                PlaceholderNoInternetBinding placeholderNoInternetBinding2 = filterSpinnerFragment.binding;
                Intrinsics.checkNotNull(placeholderNoInternetBinding2);
                ((FilterSpinner) placeholderNoInternetBinding2.root).setSelection(0);
                return Unit.INSTANCE;
            case 12:
                // Only true opens the flyer. beforeOpenFlyer runs first, then the file URL from
                // the arguments is opened with its MIME type through startActivitySafely. False
                // does nothing.
                if (((Boolean) obj).booleanValue()) {
                    FlyerDetailsFragment flyerDetailsFragment = (FlyerDetailsFragment) this.captured;
                    flyerDetailsFragment.beforeOpenFlyer();
                    AppUtils.startActivitySafely(flyerDetailsFragment.requireContext(), AppUtils.createViewIntent(BadgeUtils.getInstance().toUri(flyerDetailsFragment.getArgs().getFileUrl()), flyerDetailsFragment.getArgs().getMimeType()));
                } else {
                    ((FlyerDetailsFragment) this.captured).getClass();
                }
                return Unit.INSTANCE;
            case 13:
                UiEvent uiEvent2 = (UiEvent) obj;
                Intrinsics.checkNotNullParameter(uiEvent2, "p0");
                FlyerDetailsFragment flyerDetailsFragment2 = (FlyerDetailsFragment) this.captured;
                flyerDetailsFragment2.getClass();
                // DismissEvent turns loading on. Any UiEvent other than DismissEvent and
                // SetsLoaded is ignored.
                if (uiEvent2 instanceof DismissEvent) {
                    flyerDetailsFragment2.setLoading(true);
                } else if (uiEvent2 instanceof SetsLoaded) {
                    // Only the first set of the event is displayed: its items feed the adapter and
                    // its size becomes the count in the bar.
                    List list6 = ((SetsLoaded) uiEvent2).sets;
                    List list7 = ((FlyerSet) CollectionsKt.first(list6)).items;
                    Intrinsics.checkNotNullParameter(list7, "flyers");
                    FlyerOrderAdapter flyerOrderAdapter = flyerDetailsFragment2.flyerAdapter;
                    flyerOrderAdapter.getClass();
                    flyerOrderAdapter.items = list7;
                    flyerOrderAdapter.e();
                    flyerDetailsFragment2.setLoading(false);
                    int itemCount = ((FlyerSet) CollectionsKt.first(list6)).items.size();
                    ChangeFieldValueDialogBinding changeFieldValueDialogBinding = flyerDetailsFragment2.flyerDetailsBarBinding;
                    // flyerDetailsBarBinding must be set before SetsLoaded arrives. Otherwise this
                    // case throws after the adapter and loading state have already been updated.
                    if (changeFieldValueDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("flyerDetailsBarBinding");
                        throw null;
                    }
                    ((TextView) changeFieldValueDialogBinding.itemsCountText).setText(String.valueOf(itemCount));
                    String string7 = flyerDetailsFragment2.getResources().getString(R.string.lbl_available_items);
                    ((TextView) changeFieldValueDialogBinding.availableItemsLabel).setText(string7);
                    Group group = (Group) changeFieldValueDialogBinding.itemCountGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "itemCountGroup");
                    group.setVisibility(0);
                    flyerDetailsFragment2.updateEmptyState();
                }
                return Unit.INSTANCE;
            case 14:
                // Same flow as case 12, for the flyer info screen.
                if (((Boolean) obj).booleanValue()) {
                    FlyerInfoFragment flyerInfoFragment = (FlyerInfoFragment) this.captured;
                    flyerInfoFragment.beforeOpenFlyer();
                    AppUtils.startActivitySafely(flyerInfoFragment.requireContext(), AppUtils.createViewIntent(BadgeUtils.getInstance().toUri(flyerInfoFragment.getArgs().getFileUrl()), flyerInfoFragment.getArgs().getMimeType()));
                } else {
                    ((FlyerInfoFragment) this.captured).getClass();
                }
                return Unit.INSTANCE;
            case 15:
                // Same flow as case 12, for the flyer sets screen.
                if (((Boolean) obj).booleanValue()) {
                    FlyerSetsFragment flyerSetsFragment = (FlyerSetsFragment) this.captured;
                    flyerSetsFragment.beforeOpenFlyer();
                    AppUtils.startActivitySafely(flyerSetsFragment.requireContext(), AppUtils.createViewIntent(BadgeUtils.getInstance().toUri(flyerSetsFragment.getArgs().getFileUrl()), flyerSetsFragment.getArgs().getMimeType()));
                } else {
                    ((FlyerSetsFragment) this.captured).getClass();
                }
                return Unit.INSTANCE;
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
                    ArrayList arrayList6 = (ArrayList) flyerOrderAdapter2.items;
                    arrayList6.clear();
                    arrayList6.addAll(list8);
                    flyerOrderAdapter2.e();
                    flyerSetsFragment2.updateEmptyState();
                    // Here the bar shows the number of sets, not items, under the set-count label.
                    // Loading is switched off last, after the bar, whereas case 13 switches it off
                    // before the bar.
                    int size3 = list8.size();
                    ChangeFieldValueDialogBinding changeFieldValueDialogBinding2 = flyerSetsFragment2.flyerDetailsBarBinding;
                    // A null bar binding throws here after the sets and empty state were already
                    // updated.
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
            case 17:
                List list9 = (List) obj;
                Intrinsics.checkNotNullParameter(list9, "p0");
                FlyerSetsOrderPreviewFragment flyerSetsOrderPreviewFragment = (FlyerSetsOrderPreviewFragment) this.captured;
                FlyerOrderAdapter flyerOrderAdapter3 = flyerSetsOrderPreviewFragment.setsAdapter;
                flyerOrderAdapter3.getClass();
                // The emitted sets are copied into the adapter's existing list, so later
                // structural changes to the emitted list do not reach it.
                ArrayList arrayList7 = (ArrayList) flyerOrderAdapter3.items;
                arrayList7.clear();
                arrayList7.addAll(list9);
                flyerOrderAdapter3.e();
                LinkedHashMap linkedHashMap = flyerSetsOrderPreviewFragment.selectedItems;
                linkedHashMap.clear();
                // selectedItems is reset to one key per set id, each mapped to null, in the view
                // model's order. The keys come from getSets(), not from the emitted list, and
                // repeated ids collapse into one key.
                Iterator it = ((ArrayList) flyerSetsOrderPreviewFragment.getViewModel().getSets()).iterator();
                while (it.hasNext()) {
                    linkedHashMap.put(((FlyerSet) it.next()).id, null);
                }
                PagerTabsBinding pagerTabsBinding6 = flyerSetsOrderPreviewFragment.binding;
                // binding must be set before this emission, or this case ends in a throw. The
                // progress bar is hidden only after the adapter and the selection are updated.
                if (pagerTabsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DotProgressBar dotProgressBar2 = (DotProgressBar) ((AppBinding) pagerTabsBinding6.refreshLayout).firstView;
                Intrinsics.checkNotNullExpressionValue(dotProgressBar2, "pbFlyerItemsLoading");
                dotProgressBar2.setVisibility(8);
                return Unit.INSTANCE;
            case 18:
                FlyersState flyersState2 = (FlyersState) obj;
                Intrinsics.checkNotNullParameter(flyersState2, "p0");
                FlyersListFragment flyersListFragment = (FlyersListFragment) this.captured;
                FlyersListFragmentCompanion companion4 = FlyersListFragment.Companion;
                flyersListFragment.getClass();
                // As in case 10, only LoadingState and FlyerList change the screen.
                if (flyersState2 instanceof LoadingState) {
                    flyersListFragment.setLoading(true);
                } else if (flyersState2 instanceof FlyerList) {
                    FlyerList flyerList2 = (FlyerList) flyersState2;
                    SectionedCardAdapter sectionedCardAdapter = flyersListFragment.adapter;
                    sectionedCardAdapter.getClass();
                    List list10 = flyerList2.flyers;
                    Intrinsics.checkNotNullParameter(list10, "lineItems");
                    // Unlike case 10, this adapter takes the flyers list itself with every entry
                    // type kept.
                    sectionedCardAdapter.items = list10;
                    sectionedCardAdapter.e();
                    flyersListFragment.setLoading(false);
                    flyersListFragment.getBinding().flyersList.emptyText.setText(list10.isEmpty() ? R.string.lbl_no_data_flyer : R.string.lbl_no_items_found);
                    flyersListFragment.updateSearchHint();
                }
                return Unit.INSTANCE;
            case 19:
                SyncRequestSource syncRequestSource = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncRequestSource, "p0");
                FlyersListFragment flyersListFragment2 = (FlyersListFragment) this.captured;
                FlyersListFragmentCompanion companion5 = FlyersListFragment.Companion;
                flyersListFragment2.getClass();
                // Only a finished sync, failed or successful, triggers this. The loader is
                // reloaded before the refresh indicator stops, on either outcome.
                if ((syncRequestSource instanceof SyncError) || (syncRequestSource instanceof SyncSuccess)) {
                    flyersListFragment2.getViewModel().getLoader().reload();
                    flyersListFragment2.getBinding().flyersList.refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            case 20:
                SyncRequestSource syncRequestSource4 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncRequestSource4, "p0");
                InvoicesListFragment invoicesListFragment = (InvoicesListFragment) this.captured;
                KProperty[] toteItemArr3 = InvoicesListFragment.delegatedProperties;
                invoicesListFragment.getClass();
                // Same rule as case 2 for the invoices list.
                if ((syncRequestSource4 instanceof SyncError) || (syncRequestSource4 instanceof SyncSuccess)) {
                    invoicesListFragment.getBinding1().refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            case 21:
                Integer num2 = (Integer) obj;
                ResultViewModel resultViewModel = (ResultViewModel) this.captured;
                PagerRefreshBinding pagerRefreshBinding2 = resultViewModel.binding;
                Intrinsics.checkNotNull(pagerRefreshBinding2);
                IntSink intSinkH5 = pagerRefreshBinding2.tabLayout.h(1);
                if (intSinkH5 != null) {
                    // A null count is passed to the format as a null argument.
                    intSinkH5.setText(resultViewModel.getString(R.string.fmt_count_in_brackets, new Object[]{resultViewModel.getString(R.string.lbl_tab_submitted), num2 != null ? num2.toString() : null}));
                }
                return Unit.INSTANCE;
            case 22:
                ResultViewModel resultViewModel2 = (ResultViewModel) this.captured;
                PagerRefreshBinding pagerRefreshBinding3 = resultViewModel2.binding;
                Intrinsics.checkNotNull(pagerRefreshBinding3);
                IntSink intSinkH6 = pagerRefreshBinding3.tabLayout.h(0);
                if (intSinkH6 != null) {
                    Object[] objArr = new Object[2];
                    objArr[0] = resultViewModel2.getString(R.string.lbl_tab_current);
                    Integer num = (Integer) obj;
                    objArr[1] = num != null ? num.toString() : null;
                    intSinkH6.setText(resultViewModel2.getString(R.string.fmt_count_in_brackets, objArr));
                }
                return Unit.INSTANCE;
            case 23:
                List list11 = (List) obj;
                GraphsFragment graphsFragment = (GraphsFragment) this.captured;
                // A null list is ignored, so the chart keeps its previous rows.
                if (list11 != null) {
                    ChartItemAdapter chartItemAdapter = graphsFragment.adapter;
                    chartItemAdapter.getClass();
                    ArrayList arrayList8 = chartItemAdapter.items;
                    arrayList8.clear();
                    arrayList8.addAll(list11);
                    chartItemAdapter.e();
                } else {
                    graphsFragment.getClass();
                }
                return Unit.INSTANCE;
            case 24:
                GraphTypeTab graphTypeTab = (GraphTypeTab) obj;
                GraphsFragment graphsFragment2 = (GraphsFragment) this.captured;
                graphsFragment2.getClass();
                // This runs only for the tab equal to GraphsFragment.ADAPTER_FACTORY, and at most
                // once per adapter. expanded is set before the loop, so later emissions skip the
                // animation.
                if (Intrinsics.areEqual(graphTypeTab, GraphsFragment.ADAPTER_FACTORY)) {
                    RecyclerContainerBinding recyclerContainerBinding = graphsFragment2.binding;
                    Intrinsics.checkNotNull(recyclerContainerBinding);
                    ChartItemAdapter chartItemAdapter2 = graphsFragment2.adapter;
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
                                RecyclerView recyclerView = recyclerContainerBinding.recyclerView;
                                androidx.recyclerview.widget.s1_2 viewHolderI = null;
                                if (recyclerView != null) {
                                    viewHolderI = recyclerView.I(i2);
                                }
                                AnimatedViewHolder animatedViewHolder = viewHolderI instanceof AnimatedViewHolder ? (AnimatedViewHolder) viewHolderI : null;
                                if (animatedViewHolder != null) {
                                    // animate the bar from empty up to its percentage
                                    float f = horizontalChartItem.percent / 100.0f;
                                    // percent is on a 0 to 100 scale: 45 becomes 0.45, and the bar
                                    // runs from 0 to 0.45 over 300 ms at constant speed. A percent
                                    // of 0 or less starts nothing.
                                    if (f > 0.0f) {
                                        ValueAnimator valueAnimator = animatedViewHolder.animator;
                                        // Any animator still attached to the holder is cancelled
                                        // first, so two never drive the same bar.
                                        if (valueAnimator != null) {
                                            valueAnimator.cancel();
                                        }
                                        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, f);
                                        valueAnimatorOfFloat.setDuration(300L);
                                        valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
                                        valueAnimatorOfFloat.addUpdateListener(new AnimationUpdateListener(8, animatedViewHolder));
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
            case 25:
                InventoriesStatus inventoriesStatus = (InventoriesStatus) obj;
                Intrinsics.checkNotNullParameter(inventoriesStatus, "p0");
                InventoriesListFragment inventoriesListFragment = (InventoriesListFragment) this.captured;
                InventoriesListFragmentCompanion companion = InventoriesListFragment.Companion;
                inventoriesListFragment.getClass();
                InventoriesListBinding binding13 = inventoriesListFragment.getBinding();
                // The title is always the not-submitted label; only the empty text depends on
                // isSubmitted.
                binding13.titleText.setText(inventoriesListFragment.getString(R.string.lbl_not_submitted_inventories));
                binding13.emptyText.setText(inventoriesListFragment.getString(inventoriesStatus.isSubmitted ? R.string.lbl_no_data_submitted_physical_inventory : R.string.lbl_your_inventories_will_appear_here));
                View relativeLayout = inventoriesListFragment.getBinding().rlSubmissionPrompt;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlSubmissionPrompt");
                int i4 = 8;
                List list12 = inventoriesStatus.inventories;
                // list12 is always a Collection here, so only emptiness decides the shortcut, and
                // an empty list keeps the prompt gone (8). The first inventory that is submitted
                // but not finalized makes it visible (0) and ends the scan.
                if (!(list12 instanceof Collection) || !list12.isEmpty()) {
                    Iterator it3 = list12.iterator();
                    while (it3.hasNext()) {
                        InventoryEntity inventoryEntity3 = (InventoryEntity) it3.next();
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
                // The adapter takes inventoriesLineItems itself, while the prompt above is driven
                // by the separate inventories list.
                inventoryAdapter.items = list13;
                inventoryAdapter.e();
                return Unit.INSTANCE;
            case 26:
                List list14 = (List) obj;
                Intrinsics.checkNotNullParameter(list14, "p0");
                LocationsFragment locationsFragment = (LocationsFragment) this.captured;
                LocationsFragmentCompanion companion2 = LocationsFragment.Companion;
                locationsFragment.getClass();
                Holder holder = new Holder();
                TaskRunnable taskRunnable = new TaskRunnable(locationsFragment, 13, holder);
                FormListAdapter formListAdapter = locationsFragment.adapter;
                formListAdapter.selector.submitList(list14, taskRunnable);
                TextView editText = (EditText) locationsFragment.getBinding().searchBar.searchInput;
                ArrayList arrayList9 = new ArrayList();
                for (Object obj3 : list14) {
                    if (obj3 instanceof LocationItem) {
                        arrayList9.add(obj3);
                    }
                }
                // The hint counts only LocationItem entries. For example, seven entries of which
                // five are LocationItem give the plural text for 5.
                editText.setHint(NumberTexts.formatQuantity(arrayList9.size(), R.plurals.fmt_locations));
                // An empty list shows the no-locations placeholder and hides fabSelect; any other
                // list does the reverse.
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
                        // Every entry is cast to HomeItem, so the list must hold nothing else. The
                        // first LocationItem flagged isDefaultSelection is used. Without one, the
                        // handler returns before touching the selection.
                        HomeItem homeItem = (HomeItem) next2;
                        if ((homeItem instanceof LocationItem) && ((LocationItem) homeItem).isDefaultSelection) {
                            obj4 = next2;
                            break;
                        }
                    }
                    HomeItem homeItem2 = (HomeItem) obj4;
                    if (homeItem2 == null) {
                        return Unit.INSTANCE;
                    }
                    LocationItem locationItem = (LocationItem) homeItem2;
                    com.google.android.gms.internal.measurement.g3_2 itemPresenceChecker = (ItemPresenceChecker) formListAdapter.payload;
                    // preselect the default location unless the user already picked another one
                    if (((ArrayList) itemPresenceChecker.s).isEmpty() || ((LocationItem) ((ArrayList) itemPresenceChecker.s).get(0)).isDefaultSelection) {
                        // This check runs on every list emission, so the default is reapplied only
                        // while the selection is empty or its first entry is itself a default.
                        itemPresenceChecker.H();
                        itemPresenceChecker.E(locationItem);
                        formListAdapter.e();
                    }
                }
                return Unit.INSTANCE;
            case 27:
                UiState uiState = (UiState) obj;
                Intrinsics.checkNotNullParameter(uiState, "p0");
                NewItemsListFragment newItemsListFragment = (NewItemsListFragment) this.captured;
                NewItemsListFragmentCompanion companion6 = NewItemsListFragment.Companion;
                newItemsListFragment.getClass();
                // ClearedState only shows the progress bar. ItemsResult copies the items in, hides
                // the bar and ends pull-to-refresh. Other states change nothing.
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
                    newItemsAdapter.e();
                    DotProgressBar dotProgressBar4 = newItemsListFragment.getBinding().pbListLoading;
                    Intrinsics.checkNotNullExpressionValue(dotProgressBar4, "pbListLoading");
                    dotProgressBar4.setVisibility(8);
                    newItemsListFragment.getBinding().refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            // Any caseIndex outside 0 to 27 lands here.
            default:
                List list16 = (List) obj;
                Intrinsics.checkNotNullParameter(list16, "p0");
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.captured;
                KProperty[] toteItemArr4 = OrderDetailsFragment.delegatedProperties;
                // The reset action tracks hasActiveFilters on every emission. It is enabled with
                // the normal icon when any filter is active, and disabled with the disabled icon
                // otherwise.
                boolean zI = orderDetailsFragment.getViewModel().filters.hasActiveFilters();
                MenuItem menuItem = orderDetailsFragment.resetMenuItem;
                // resetMenuItem must be set before the first emission; a null here ends in a
                // throw.
                if (menuItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resetMenuItem");
                    throw null;
                }
                menuItem.setEnabled(zI);
                menuItem.setIcon(zI ? R.drawable.ic_filter_reset_vector : R.drawable.ic_filter_reset_disabled_vector);
                // When filter 205 is absent, the search text is cleared and the hint is reset to
                // the size of filters.items. For example, 37 items give the plural hint for 37.
                // While that filter is present, the typed text and hint are kept.
                if (orderDetailsFragment.getViewModel().filters.findFilter(205) == null) {
                    EditText editText2 = (EditText) orderDetailsFragment.getBinding().searchBar.searchInput;
                    editText2.getText().clear();
                    editText2.setHint(NumberTexts.formatQuantity(orderDetailsFragment.getViewModel().filters.items.size(), R.plurals.fmt_items));
                    editText2.setSelection(0);
                }
                orderDetailsFragment.refreshSummary();
                OrderDetailsBinding binding = orderDetailsFragment.getBinding();
                if (list16.isEmpty()) {
                    // H() on the motion layout runs only for an empty list, and before the
                    // transition flags change. A non-empty list leaves the layout where it is.
                    binding.motionLayout.H();
                }
                MotionLayout motionLayout = binding.motionLayout;
                boolean z4 = !list16.isEmpty();
                // The swipe-up transition's o flag follows the list: false while there are rows,
                // true once the list is empty. It is set true only after any switch of the scene's
                // current transition c. If no transition from motionScene.i(c0) has o still false,
                // c is left as it is.
                Transition transitionW = motionLayout.w(R.id.transition_swipe_up);
                if (z4) {
                    transitionW.o = false;
                } else {
                    MotionScene motionScene = motionLayout.U;
                    // before disabling the current transition, switch to another enabled one from the same state
                    if (transitionW == motionScene.c) {
                        Transition transition = null;
                        Iterator it5 = motionScene.i(motionLayout.c0).iterator();
                        while (it5.hasNext()) {
                            Transition candidate = (Transition) it5.next();
                            if (!candidate.o) {
                                transition = candidate;
                                break;
                            }
                        }
                        if (transition != null) {
                            motionLayout.U.c = transition;
                        }
                    }
                    transitionW.o = true;
                }
                // The empty text depends on the whole order, not on the filtered rows. An order
                // with no items reads as no data. An order with items whose filtered list is empty
                // reads as no items found.
                TextView textView3 = orderDetailsFragment.getBinding().emptyText;
                OrderEntity orderEntity = orderDetailsFragment.getViewModel().order;
                // The view model's order must be loaded before this emission, or this case throws.
                if (orderEntity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                List listN = orderEntity.orderItems;
                Intrinsics.checkNotNullExpressionValue(listN, "getOrderItems(...)");
                textView3.setText(listN.isEmpty() ? orderDetailsFragment.getString(R.string.lbl_no_data_order_details) : orderDetailsFragment.getString(R.string.lbl_no_items_found));
                OrderItemsAdapter orderItemsAdapter = orderDetailsFragment.adapter;
                orderItemsAdapter.getClass();
                // The adapter keeps the emitted list itself rather than a copy. It is updated
                // last, after the summary and the empty text.
                orderItemsAdapter.items = list16;
                orderItemsAdapter.e();
                return Unit.INSTANCE;
        }
    }
}
