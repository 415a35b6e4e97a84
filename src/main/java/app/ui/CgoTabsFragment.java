/*
 * Hosts a tabbed pager backed by a lazily built CgoTypePagerAdapter; the first two tab labels show
 * status counts from SettingsViewModel's status repository. setupViews installs the adapter, and
 * startSync then ties tabs to pages through a TabLayoutMediator, which needs that adapter already
 * set. observeData relabels a tab whenever its active or inactive list changes. onStop saves the
 * current page into the view model and detaches the adapter, and onStart reattaches it and
 * restores that page, so the selection survives the fragment going to the background.
 */
package app.ui;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.viewbinding.FragmentBindingDelegate;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerRefreshBinding;
import app.ui.layout.LazyInitializer;
import app.ui.util.ViewUtils;
import app.db.helpers.AppUtils;
import app.lambdas.FlyerLazyFactory;
import app.adapters.CgoTypePagerAdapter;
import app.dispatch2.SwitchingCallback;
import app.inventory4.SettingsViewModel;
import app.livedata.FunctionObserver;
import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;

public final class CgoTabsFragment extends BaseListFragment {
    /**
     * Single-entry array of the binding property reference; getBinding passes its only element to
     * the delegate.
     */
    public static final KProperty[] BINDING_PROPERTIES;
    public static final int COLOR_RES_ID;
    public static final DelegatingTab TAB_CONFIG;
    public static final String FRAGMENT_TAG;
    public static final int MENU_RES_ID;
    public static final int TITLE_RES_ID;
    public static final boolean IS_VISIBLE;
    /**
     * Created on first use and kept for the fragment's life, so the same adapter instance is
     * reattached after each stop.
     */
    public final Lazy pagerAdapter;
    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(this, BindFragmentBindingFunction.BIND);
    /**
     * Created on first getValue. Its arguments are the store producer, the factory producer and
     * the creation-extras producer, in that order.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(CgoTabsFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentTablayoutViewpagerBinding;", 0);
        BINDING_PROPERTIES = new KProperty[]{property};
        TAB_CONFIG = new DelegatingTab();
        FRAGMENT_TAG = "CgoDraftsFragment";
        TITLE_RES_ID = R.string.title_activity_cgo;
        MENU_RES_ID = R.menu.empty;
        COLOR_RES_ID = R.color.theme_primary;
        IS_VISIBLE = true;
    }

    public CgoTabsFragment() {
        super(R.layout.fragment_tablayout_viewpager);
        FragmentViewModelSupplier supplier = new FragmentViewModelSupplier(this, 5);
        // LazyThreadSafetyMode.NONE skips locking, so the store owner must be resolved from one
        // thread only.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(supplier, 5));
        KClass vmClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        ViewModelStoreLambda2 store = new ViewModelStoreLambda2(lazy, 4);
        ViewModelStoreLambda2 store1 = new ViewModelStoreLambda2(lazy, 5);
        DefaultFactoryProvider factory = new DefaultFactoryProvider(this, lazy, 2);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(vmClass, store, factory, store1);
        FlyerLazyFactory tabFactory = new FlyerLazyFactory(14, this);
        this.pagerAdapter = LazyKt.lazy(tabFactory);
    }

    public final SettingsViewModel cgoViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

    /**
     * Tab 1 shows the inactive count with the archive label. Tab 0 and any other index show the
     * active count with the new-type label; for example, three active statuses format
     * title_cgo_new_type with 3.
     */
    public final void configureTab(int i, com.google.android.material.tabs.TabLayout.Tab tab) {
        if (i == 0) {
            tab.setText(getString(R.string.title_cgo_new_type, Integer.valueOf(cgoViewModel().repo.cgoStatusRepository.activeStatuses.size())));
        } else if (i != 1) {
            tab.setText(getString(R.string.title_cgo_new_type, Integer.valueOf(cgoViewModel().repo.cgoStatusRepository.activeStatuses.size())));
        } else {
            tab.setText(getString(R.string.title_cgo_archive_type, Integer.valueOf(cgoViewModel().repo.cgoStatusRepository.inactiveStatuses.size())));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewPager2 pager = getBinding().pager;
        // The adapter is null after onStop has cleared it. In that case the same adapter is
        // reattached and the page saved in the view model is restored.
        if (pager.getAdapter() == null) {
            pager.setAdapter((CgoTypePagerAdapter) this.pagerAdapter.getValue());
            pager.setCurrentItem(this.cgoViewModel().pageIndex);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewPager2 pager = getBinding().pager;
        // Saved before the adapter is removed, so that onStart can restore it.
        cgoViewModel().pageIndex = pager.getCurrentItem();
        pager.setAdapter(null);
    }

    @Override
    public final void startSync() {
        PagerRefreshBinding binding = getBinding();
        // attach throws if the pager has no adapter yet, so setupViews must already have run. The
        // SwitchingCallback is handed each tab as the mediator creates it.
        new com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.pager, new SwitchingCallback(7, this)).attach();
    }

    @Override
    public final void observeData() {
        // Each list change relabels only its own tab: active changes update tab 0 and inactive
        // changes update tab 1. The observers end with the view lifecycle, so recreated views do
        // not accumulate them.
        androidx.lifecycle.LiveData liveData = cgoViewModel().repo.cgoStatusRepository.activeLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TabSelectAction action = new TabSelectAction(this, 0);
        liveData.observe(viewLifecycleOwner, new FunctionObserver(5, action));
        androidx.lifecycle.LiveData liveData1 = cgoViewModel().repo.cgoStatusRepository.inactiveLiveData;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        TabSelectAction action1 = new TabSelectAction(this, 1);
        liveData1.observe(viewLifecycleOwner1, new FunctionObserver(5, action1));
    }

    @Override
    public final void setupViews() {
        PagerRefreshBinding binding = getBinding();
        // Pull-to-refresh is disabled for this screen.
        binding.refreshLayout.setEnabled(false);
        CgoTypePagerAdapter adapter = (CgoTypePagerAdapter) this.pagerAdapter.getValue();
        binding.pager.setAdapter(adapter);
        TabLayout tabLayout = binding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        ViewUtils.clearTabImages(tabLayout);
    }

    public final PagerRefreshBinding getBinding() {
        return (PagerRefreshBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }
}
