/*
 * Shows delivery information as swipeable pages in a ViewPager2, together with a dots indicator,
 * pull-to-refresh, a refresh button, and loading and placeholder groups, backed by a
 * TicketViewModel. setupViews wires the pager, the indicator and the refresh layout, then calls
 * refreshData. refreshData either requests a pull sync when the network is available, or shows the
 * placeholder or the content based on the cached overview. observeData forwards sync state changes
 * to onSyncFinished and a mapped overview to onDeliveryInfoStateChanged. The current page index is
 * kept in the view model across onPause and onStart. The ProgressCallback methods onStart2 and
 * onReset disable and re-enable the refresh controls.
 */
package app.delivery;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.priverel.coremark.R;
import com.priverel.custom_views.AppSwipeRefreshLayout;

import app.ui.ViewModelStoreLambda;
import app.ui.DefaultFactoryProvider;
import app.ui.UiEventCollector;
import app.ui.ForwardingObserver;
import app.ui.ProviderAdapter;
import app.ui.BindingFragment;
import app.ui.FragmentViewModelProviderLambda;

import app.ui.binding.FragmentDeliveryInformationBinding;

import app.inventory4.ItemFilterFunction;
import app.inventory4.TicketViewModel;
import app.inventory4.BaseEventViewModel;

import app.sync2.SyncType;

import app.adapters.TabPagerAdapter;

import app.update.ErrorReporter;

import app.device.AppUtils;

import app.ui.viewbinding.FragmentBindingDelegate;

import app.data.entity.DeliveryOverviewEntity;

import app.delivery2.ProgressCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryInformationFragment extends BindingFragment implements ProgressCallback {
    /**
     * DeliveryInfoPageProvider reads the constants below to describe this page.
     */
    public static final DeliveryInfoPageProvider Companion = new DeliveryInfoPageProvider();
    public static final String TAG = "DeliveryInformationFrag";
    public static final int titleRes = R.string.lbl_delivery_information;
    public static final int menuRes = R.menu.empty;
    public static final int colorRes = R.color.theme_primary;
    public static final boolean showToolbar = true;
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(DeliveryInformationFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentDeliveryInformationBinding;", 0)};
    public final FragmentBindingDelegate bindingDelegate;
    /**
     * Passed to setOffscreenPageLimit, so the pager keeps one page on each side of the current one
     * alive.
     */
    public final int pageLimit;
    public final ViewModelLazy viewModel;

    public DeliveryInformationFragment() {
        super(R.layout.fragment_delivery_information);
        FragmentViewModelProviderLambda fragmentViewModelProviderLambda = new FragmentViewModelProviderLambda(this, 23);
        Lazy ownerLazy = LazyKt.lazy(new ProviderAdapter(fragmentViewModelProviderLambda, 14));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TicketViewModel.class);
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(ownerLazy, 18);
        ViewModelStoreLambda viewModelStoreLambda2 = new ViewModelStoreLambda(ownerLazy, 19);
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this, ownerLazy, 9);
        this.viewModel = new ViewModelLazy(viewModelClass, viewModelStoreLambda, defaultFactoryProvider, viewModelStoreLambda2);
        this.bindingDelegate = new FragmentBindingDelegate(this, DeliveryInformationBinder.BINDER);
        this.pageLimit = 1;
    }

    public final TicketViewModel getViewModel() {
        return (TicketViewModel) this.viewModel.getValue();
    }

    public final void showPlaceholder() {
        View view = getBinding().placeholderGroup;
        Intrinsics.checkNotNullExpressionValue(view, "placeholderGroup");
        // 0 is View.VISIBLE and 8 is View.GONE. The placeholder shows, and the pager and its
        // indicator give up their layout space.
        view.setVisibility(0);
        View view2 = getBinding().wormDotsIndicatorGroup;
        Intrinsics.checkNotNullExpressionValue(view2, "wormDotsIndicatorGroup");
        view2.setVisibility(8);
        View view3 = getBinding().vpDeliveryInfo;
        Intrinsics.checkNotNullExpressionValue(view3, "vpDeliveryInfo");
        view3.setVisibility(8);
    }

    public final void showContent() {
        View view = getBinding().placeholderGroup;
        Intrinsics.checkNotNullExpressionValue(view, "placeholderGroup");
        view.setVisibility(8);
        View view2 = getBinding().wormDotsIndicatorGroup;
        Intrinsics.checkNotNullExpressionValue(view2, "wormDotsIndicatorGroup");
        view2.setVisibility(0);
        View view3 = getBinding().vpDeliveryInfo;
        Intrinsics.checkNotNullExpressionValue(view3, "vpDeliveryInfo");
        view3.setVisibility(0);
    }

    public final void setLoading(boolean z) {
        Group group = getBinding().loadingGroup;
        Intrinsics.checkNotNullExpressionValue(group, "loadingGroup");
        // Worked example: setLoading(true) makes the whole loading group VISIBLE, and false makes
        // it GONE.
        group.setVisibility(z ? 0 : 8);
    }

    public final void refreshData() {
        // When online, the method returns right after asking for the sync. The placeholder and the
        // content are then left as they are for the observers to update.
        if (AppUtils.isNetworkAvailable()) {
            // Disables the pull gesture while this sync is requested. Nothing in this class turns
            // it back on.
            getBinding().swDeliveryInfo.setEnabled(false);
            BaseEventViewModel baseViewModel = getViewModel();
            baseViewModel.repository.requestSync(SyncType.DELIVERY_OVERVIEW_PULL_SYNC);
            setLoading(true);
            return;
        }
        setLoading(false);
        DeliveryOverviewEntity deliverySummary = (DeliveryOverviewEntity) getViewModel().repository.deliveryInfo.overview.getValue();
        // Shows the placeholder when there is no cached overview or its deliveryStatusCode is
        // empty. Any other code shows the pages.
        if (deliverySummary == null || Intrinsics.areEqual(deliverySummary.deliveryStatusCode, "")) {
            showPlaceholder();
        } else {
            showContent();
        }
    }

    @Override
    public final void onStart2() {
        // Posts a pull sync, then locks the swipe content and the refresh button. onReset unlocks
        // both.
        getViewModel().post(SyncType.DELIVERY_OVERVIEW_PULL_SYNC);
        getBinding().swDeliveryInfo.setContentDisabled(true);
        getBinding().fabRefresh.setEnabled(false);
    }

    @Override
    public final void onReset() {
        getBinding().swDeliveryInfo.setContentDisabled(false);
        getBinding().fabRefresh.setEnabled(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stores the current page in the view model, where it outlives this view, so onStart can
        // restore it.
        getViewModel().selectedIndex = getBinding().vpDeliveryInfo.getCurrentItem();
    }

    @Override
    public final void onStart() {
        super.onStart();
        int i = getViewModel().selectedIndex;
        // onViewStateRestored runs before onStart. After the view is recreated, the index has just
        // been reset to 0 and the pager opens on the first page. When the fragment only stops and
        // restarts with the same view, the index saved in onPause is restored.
        getBinding().vpDeliveryInfo.setCurrentItem(i);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        getViewModel().selectedIndex = 0;
    }

    @Override
    public final void startSync() {
        // The refresh button gets its click handler here, not in setupViews.
        getBinding().fabRefresh.setOnClickListener(new app.ui.ScreenClickListener(18, this));
    }

    @Override
    public final void observeData() {
        BaseEventViewModel baseViewModel = getViewModel();
        baseViewModel.syncState.observe(getViewLifecycleOwner(), new ForwardingObserver(10, new UiEventCollector(1, this, DeliveryInformationFragment.class, "onSyncFinished", "onSyncFinished(Lcom/priverel/synchronization/service/SyncState;)V", 0, 17)));
        // The map result is a new LiveData that emits only while observed. Each overview value
        // passes through ORDER_ITEM_STATUS before it reaches onDeliveryInfoStateChanged.
        Transformations.map((MutableLiveData) getViewModel().repository.deliveryInfo.overview, ItemFilterFunction.ORDER_ITEM_STATUS).observe(getViewLifecycleOwner(), new ForwardingObserver(10, new UiEventCollector(1, this, DeliveryInformationFragment.class, "onDeliveryInfoStateChanged", "onDeliveryInfoStateChanged(Lcom/priverel/viewmodels/DeliveryInformationViewModel$DeliveryInfoState;)V", 0, 18)));
    }

    @Override
    public final void setupViews() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, 0);
        AppSwipeRefreshLayout appSwipeRefreshLayout = getBinding().swDeliveryInfo;
        // Turns off the refresh layout's own saved-state handling, so it is not restored from a
        // saved bundle.
        appSwipeRefreshLayout.setSaveEnabled(false);
        appSwipeRefreshLayout.setPullToRefreshListener(this);
        ErrorReporter.setupRefreshLayout(appSwipeRefreshLayout);
        FragmentDeliveryInformationBinding binding = getBinding();
        // Set together with the adapter, before the indicator is attached to the pager below.
        binding.vpDeliveryInfo.setOffscreenPageLimit(this.pageLimit);
        binding.vpDeliveryInfo.setAdapter(tabPagerAdapter);
        binding.dotsIndicator.setViewPager2(binding.vpDeliveryInfo);
        // Runs on every view setup, so each new view requests a sync while online.
        refreshData();
        ViewPager2 viewPager2 = getBinding().vpDeliveryInfo;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "vpDeliveryInfo");
        AppSwipeRefreshLayout appSwipeRefreshLayout2 = getBinding().swDeliveryInfo;
        Intrinsics.checkNotNullExpressionValue(appSwipeRefreshLayout2, "swDeliveryInfo");
        // The callback gets the refresh layout so page changes can act on it.
        viewPager2.registerOnPageChangeCallback(new app.ui.PageChangeCallbacks(7, appSwipeRefreshLayout2));
    }

    public final FragmentDeliveryInformationBinding getBinding() {
        return (FragmentDeliveryInformationBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
