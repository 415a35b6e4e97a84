/*
 * Hosts a tab pager under a pull-to-refresh layout, backed by a ShortageViewModel that is fetched
 * through a lazily resolved owner. The constructor only prepares the lazy view model. onCreate
 * reads the arguments, rewires the view model's deliveries source and builds the pager adapter,
 * which onCreateView needs to exist already. onViewCreated ties refresh handling, error reporting
 * and three LiveData observers to the view lifecycle, and onDestroyView drops the binding.
 * onStart2 asks the view model for an inventories pull sync, and onReset sets the matching success
 * event.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.PagerTabsBinding;
import app.ui2.ActionLambda;
import app.delivery2.ProgressCallback;
import app.db.helpers.AppUtils;
import app.inventory4.BaseEventViewModel;
import app.inventory4.ItemFilterFunction;
import app.inventory4.ShortageViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.livedata.FunctionObserver;
import app.ui.layout.LazyInitializer;
import app.sync2.SyncSuccess;
import app.sync2.SyncType;
import app.update.ErrorReporter;
import app.workflow.WorkflowManager;

import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;
import com.priverel.custom_views.AppSwipeRefreshLayout;
import com.priverel.utils.ui.ShadowView;

/**
 * Abstract, so it is used only through a subclass; as a ProgressCallback it is handed to the
 * refresh layout in onViewCreated.
 */
public abstract class DeliveryCheckInsTabFragment extends Fragment implements ProgressCallback {
    /**
     * Built once in onCreate and kept when the view is recreated; onCreateView throws if it is
     * still unset.
     */
    public TabStatePagerAdapter adapter;
    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated and onResume read it
     * without a null check.
     */
    public PagerTabsBinding binding;
    /**
     * Resolves the ShortageViewModel on the first getValue and returns that same instance on later
     * calls.
     */
    public final ViewModelLazy viewModelLazy;

    public DeliveryCheckInsTabFragment() {
        super(R.layout.fragment_delivery_check_ins_tab_layout);

        final FragmentViewModelSupplier defaultFactory = new FragmentViewModelSupplier(this, 1);

        // lazily resolved owner whose store and factory back the view model
        final Lazy viewModelProvider =
                AppUtils.createSheetDelegate(new LazyInitializer(defaultFactory, 4));

        // All three lambdas read from viewModelProvider, so the store, the factory and the extras
        // come from one owner.
        viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ShortageViewModel.class),
                new ViewModelStoreLambda2(viewModelProvider, 2),
                new DefaultFactoryProvider(this, viewModelProvider, 1),
                new ViewModelStoreLambda2(viewModelProvider, 3));
    }

    /**
     * Every use of the view model in this class goes through here; the first one, in onCreate, is
     * the call that creates or fetches the instance.
     */
    public final ShortageViewModel getViewModel() {
        return (ShortageViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onStart2() {
        getViewModel().post(SyncType.INVENTORIES_PULL_SYNC);
    }

    @Override
    public final void onReset() {
        BaseEventViewModel viewModel = getViewModel();
        // Reports success for the same sync type that onStart2 posts.
        viewModel.events.setValue(new SyncSuccess(SyncType.INVENTORIES_PULL_SYNC));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, menu items such as the create-delivery action would not reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

        ShortageViewModel viewModel = getViewModel();
        // With arguments present, the flag defaults to true when the key is absent; with no
        // arguments at all it is false. A missing bundle and a bundle without the key therefore
        // give opposite results.
        viewModel.currentLocationOnly =
                getArguments() != null ? getArguments().getBoolean("EXTRA_IS_CURRENT_LOCATION_ONLY", true) : false;
        // re-subscribe the deliveries to the repository's source
        viewModel.deliveries.removeSource(viewModel.repository.cache.items);
        // The view model can outlive this fragment, so this runs again for the same view model;
        // removing the source first leaves only the newest observer on the cache items.
        viewModel.deliveries.addSource(
                viewModel.repository.cache.items, new ForwardingObserver(15, new ActionLambda(8, viewModel)));

        FragmentManager childFragmentManager = getChildFragmentManager();
        // Uses the child fragment manager so the pages belong to this fragment; it is created
        // before onCreateView, which relies on it.
        TabStatePagerAdapter tabStatePagerAdapter =
                new TabStatePagerAdapter(childFragmentManager, getViewModel());
        this.adapter = tabStatePagerAdapter;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_delivery_check_ins_tab_layout, viewGroup, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first required view that is missing.
        int i = R.id.refresh_layout;
        AppSwipeRefreshLayout appSwipeRefreshLayout = (AppSwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
        if (appSwipeRefreshLayout != null) {
            i = R.id.shadowView;
            ShadowView shadowView = (ShadowView) ViewBindings.findChildViewById(inflate, R.id.shadowView);
            if (shadowView != null) {
                i = R.id.tl_deliveries_tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tl_deliveries_tabs);
                if (tabLayout != null) {
                    i = R.id.tv_no_data_inventories;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no_data_inventories);
                    if (textView != null) {
                        i = R.id.vp_deliveries_tabs;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.vp_deliveries_tabs);
                        if (viewPager != null) {
                            this.binding =
                                    new PagerTabsBinding((ConstraintLayout) inflate, appSwipeRefreshLayout, tabLayout, viewPager);
                            TabStatePagerAdapter tabStatePagerAdapter = this.adapter;
                            if (tabStatePagerAdapter != null) {
                                // The same adapter instance is set again each time the view is
                                // recreated.
                                viewPager.setAdapter(tabStatePagerAdapter);
                            } else {
                                // Reached only if onCreate has not run; the helper throws
                                // UninitializedPropertyAccessException, so the throw null after it
                                // never executes.
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // Called after setAdapter so the tabs are built from the adapter's
                            // page titles right away.
                            tabLayout.setupWithViewPager(viewPager);
                            PagerTabsBinding binding = this.binding;
                            ConstraintLayout root = (ConstraintLayout) binding.layout;
                            return root;
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. For example, a layout without vp_deliveries_tabs fails
        // with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Cleared before super so no view references stay held after the view is gone; the
        // fragment and its adapter stay alive.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the create-delivery item starts the workflow; the return value still comes from
        // super, so this method does not mark the item as handled.
        if (menuItem.getItemId() == R.id.action_create_delivery) {
            WorkflowManager.getInstance(getActivity(), 1)
                    .start();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        PagerTabsBinding binding = this.binding;
        AppSwipeRefreshLayout appSwipeRefreshLayout = (AppSwipeRefreshLayout) binding.refreshLayout;
        // Attached on every resume, using the binding that exists while the view is alive.
        ErrorReporter.attach(appSwipeRefreshLayout);
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        PagerTabsBinding binding = this.binding;
        AppSwipeRefreshLayout appSwipeRefreshLayout = (AppSwipeRefreshLayout) binding.refreshLayout;
        // Stops the refresh layout from saving and restoring its own state when it is recreated.
        appSwipeRefreshLayout.setSaveEnabled(false);
        // Registers this fragment, through its ProgressCallback methods, as the layout's pull
        // listener.
        appSwipeRefreshLayout.setPullToRefreshListener(this);
        // Registered once per view here, while onResume attaches on every resume.
        ErrorReporter.register(appSwipeRefreshLayout);
        // Each mapped LiveData is observed with the view lifecycle owner, so the observers go away
        // with the view and are not duplicated when it is rebuilt. The count from
        // COUNT_PROMO_ITEMS is passed to onSubmittedTabCounterChanged as an Integer.
        Transformations.map(getViewModel().itemsView, ItemFilterFunction.COUNT_PROMO_ITEMS)
                .observe(
                        getViewLifecycleOwner(),
                        new FunctionObserver(2, new ObserverCallback(
                                1,
                                this,
                                DeliveryCheckInsTabFragment.class,
                                "onSubmittedTabCounterChanged",
                                "onSubmittedTabCounterChanged(Ljava/lang/Integer;)V",
                                0,
                                0)));
        // Same pattern for rowsView: the count from COUNT_COUPON_ITEMS is passed to
        // onInProgressionTabCounterChanged.
        Transformations.map(getViewModel().rowsView, ItemFilterFunction.COUNT_COUPON_ITEMS)
                .observe(
                        getViewLifecycleOwner(),
                        new FunctionObserver(2, new ObserverCallback(
                                1,
                                this,
                                DeliveryCheckInsTabFragment.class,
                                "onInProgressionTabCounterChanged",
                                "onInProgressionTabCounterChanged(Ljava/lang/Integer;)V",
                                0,
                                1)));
        BaseEventViewModel viewModel = getViewModel();
        // Values from eventsFlow go to onSyncStateChanged, which takes a SyncState.
        viewModel.eventsFlow.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(2, new ObserverCallback(
                        1,
                        this,
                        DeliveryCheckInsTabFragment.class,
                        "onSyncStateChanged",
                        "onSyncStateChanged(Lcom/priverel/synchronization/service/SyncState;)V",
                        0,
                        2)));
    }
}
