/*
 * Hosts a tab strip over a pager inside a pull-to-refresh layout for inventory data, with state
 * kept in a HomeViewModel2 that is created lazily on first use. onCreate leaves for the main
 * activity when the repository is not initialized. Otherwise it copies a boolean argument into the
 * view model's isFirstLoad, which setupViews later hands to OrderPagerAdapter. setupViews wires
 * the refresh layout and the pager adapter. startSync attaches the tab mediator and a menu
 * provider, and observeData subscribes to inventories and sync state; all of these are
 * BaseListFragment hooks.
 */
package app.ui;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import app.ui.viewbinding.FragmentBindingDelegate;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;

import app.adapters.OrderPagerAdapter;
import app.db.helpers.AppUtils;
import app.dispatch.DispatchAdapter;
import app.ui.layout.LazyInitializer;
import app.inventory4.BaseEventViewModel;
import app.inventory4.HomeViewModel2;
import app.livedata.FunctionObserver;
import app.util2.AppHelpers;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.sync2.SyncType;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.binding.PagerRefreshBinding;
import app.ui.util.ViewUtils;
import app.update.ErrorReporter;
import androidx.lifecycle.ViewModelLazy;

public abstract class PagerTabFragment extends BaseListFragment {
    /**
     * Holds one reflective reference to the "binding" property; getBinding passes element 0 to the
     * binding delegate, and the static block fills the array before any instance exists.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;
    public final FragmentBindingDelegate bindingDelegate;
    public OrderPagerAdapter pagerAdapter;
    public final ViewModelLazy viewModelDelegate;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(PagerTabFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentTablayoutViewpagerBinding;", 0);
        DELEGATED_PROPERTIES = new KProperty[]{propertyRef};
    }

    /** The same property metadata, under the name the dispatchers read it by. */
    public static final KProperty[] delegatedProperties = DELEGATED_PROPERTIES;
    /** The same array under the name the tab configurator reads. */
    public static final KProperty[] $$delegatedProperties = DELEGATED_PROPERTIES;

    public PagerTabFragment() {
        super(R.layout.fragment_tablayout_viewpager);
        // Each getBinding call goes through this delegate with TablayoutBindingFunction.BIND;
        // every call site here is in a view-stage hook.
        this.bindingDelegate = new FragmentBindingDelegate(this, TablayoutBindingFunction.BIND);
        FragmentViewModelSupplier delegateProducer = new FragmentViewModelSupplier(this, 1);
        // LazyThreadSafetyMode.NONE adds no locking, so the lazy value must only be read from a
        // single thread.
        Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(delegateProducer, 4));
        // ViewModelLazy takes the view model class plus store, factory and extras producers; no
        // view model exists until getViewModel first calls getValue.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel2.class), new ViewModelStoreLambda2(lazyViewModel, 2), new DefaultFactoryProvider(this, lazyViewModel, 1), new ViewModelStoreLambda2(lazyViewModel, 3));
    }

    public final HomeViewModel2 getViewModel() {
        return (HomeViewModel2) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the repository's initialized flag is false, the main activity is opened and the
        // method returns early, so isFirstLoad is not set from the arguments.
        if (!getViewModel().repository.initialized.get()) {
            AppHelpers.openMainActivity(requireActivity());
            return;
        }
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle; a
        // bundle without the key yields true.
        getViewModel().isFirstLoad = requireArguments().getBoolean("EXTRA_IS_CURRENT_LOCATION_ONLY", true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        // Refresh colors are applied again on every resume, not only once at view setup.
        ErrorReporter.applyRefreshColors(swipeRefreshLayout);
    }

    @Override
    public final void startSync() {
        // attach() throws if the pager has no adapter yet, so setupViews, which sets it, must run
        // before this.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, new DispatchAdapter(20)).attach();
        ComponentActivity activity = requireActivity();
        ErrorMessage errorMessage = new ErrorMessage(0, this);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Because the menu provider is bound to the view lifecycle owner, it is removed when the
        // view is destroyed, and recreating the view does not stack duplicates.
        activity.addMenuProvider(errorMessage, viewLifecycleOwner);
    }

    @Override
    public final void observeData() {
        LiveData inventories = getViewModel().repository.inventoryStore.getInventoriesData();
        // The view lifecycle owner stops delivery once the view is destroyed; each emitted list is
        // routed to onInventoriesChanged.
        inventories.observe(getViewLifecycleOwner(), new FunctionObserver(3, new ObserverCallback(1, this, PagerTabFragment.class, "onInventoriesChanged", "onInventoriesChanged(Ljava/util/List;)V", 0, 3)));
        BaseEventViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FunctionObserver syncStateObserver = new FunctionObserver(3, new ObserverCallback(1, this, PagerTabFragment.class, "onSyncStateChanged", "onSyncStateChanged(Lcom/priverel/synchronization/service/SyncState;)V", 0, 4));
        // Sync state updates go to onSyncStateChanged under the same view lifecycle.
        viewModel.syncState.observe(viewLifecycleOwner, syncStateObserver);
    }

    @Override
    public final void setupViews() {
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        // With saving disabled, the refresh layout's state is not restored from saved instance
        // state.
        swipeRefreshLayout.setSaveEnabled(false);
        ErrorReporter.setPullSync(swipeRefreshLayout, SyncType.INVENTORIES_PULL_SYNC);
        ErrorReporter.configureRefresh(swipeRefreshLayout);
        // isFirstLoad was set in onCreate, so this adapter receives the argument value, or true
        // when the argument was absent.
        this.pagerAdapter = new OrderPagerAdapter(this, getViewModel().isFirstLoad);
        PagerRefreshBinding binding = getBinding();
        binding.pager.setAdapter(this.pagerAdapter);
        TabLayout tabLayout = binding.tabLayout;
        ViewUtils.clearTabImages(tabLayout);
    }

    public final PagerRefreshBinding getBinding() {
        // Index 0 is the only entry and names the "binding" property the delegate resolves.
        KProperty property = DELEGATED_PROPERTIES[0];
        return (PagerRefreshBinding) this.bindingDelegate.getValue(this, property);
    }
}
