/*
 * Fragment that hosts a ViewPager2 with a TabLayout inside a swipe-to-refresh layout, all backed
 * by a lazily resolved FeatureHolderViewModel. onViewCreated wires the pager, the tabs, a pull
 * that starts the pre-book sync, and observers that pass the repository's items to three tab
 * counter callbacks. The current page survives onStop/onStart because onStop saves it in the view
 * model before detaching the adapter, and onStart reattaches and restores it. The binding exists
 * only between onCreateView and onDestroyView.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

import app.adapters.ReleaseStatePagerAdapter;
import app.dispatch.DispatchHandler;
import app.dispatch.DispatchStrategy;
import app.lorvario.CallbackObserver;
import app.inventory4.BaseEventViewModel;
import app.inventory4.FeatureHolderViewModel;
import app.inventory4.ItemFilterFunction;
import app.lambdas.AdapterFactory;
import app.lambdas.EventHandler;
import app.ui.layout.LazyInitializer;
import app.sync2.SyncType;
import app.ui.binding.PagerRefreshBinding;
import app.update.ErrorReporter;
import app.util2.AppHelpers;
import app.ui.util.ViewUtils;

public final class TabLayoutFragment extends Fragment {
    public static final PreBookedTab TAB = new PreBookedTab();
    /**
     * Non-null only between onCreateView and onDestroyView; each lifecycle method that reads it
     * asserts this.
     */
    public PagerRefreshBinding binding;
    /**
     * One pager adapter for the fragment's whole life. It is created on the first getValue and
     * reused after stop/start and view recreation.
     */
    public final Lazy lazyAdapter;
    /**
     * Nothing is created here; the view model is fetched from its store on the first getViewModel
     * call.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    public TabLayoutFragment() {
        FragmentViewModelProviderLambda ownerProducer = new FragmentViewModelProviderLambda(this, 4);
        Lazy owner = LazyKt.lazy(new LazyInitializer(ownerProducer, 29));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FeatureHolderViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(owner, 22);
        ViewModelStoreSupplier extrasSupplier = new ViewModelStoreSupplier(owner, 23);
        DefaultFactoryProvider viewModelFactoryProvider = new DefaultFactoryProvider(this, owner, 26);
        // ViewModelLazy takes the class, store producer, factory producer and extras producer in
        // that order.
        this.viewModelDelegate = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeSupplier, viewModelFactoryProvider, extrasSupplier);
        AdapterFactory adapterFactory = new AdapterFactory(25, this);
        this.lazyAdapter = LazyKt.lazy(adapterFactory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the repository has not loaded, the main activity is opened. onCreate does not
        // return early, so view creation still follows.
        if (!getViewModel().repository.loaded.get()) {
            int mainCode = MainActivity.CODE;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            AppHelpers.openMainActivity(requireActivity);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.binding = PagerRefreshBinding.bind(layoutInflater.inflate(R.layout.fragment_tablayout_viewpager, viewGroup, false));
        ConstraintLayout root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the old views. Any binding read before the next onCreateView fails its non-null
        // check.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PagerRefreshBinding pagerRefreshBinding = this.binding;
        Intrinsics.checkNotNull(pagerRefreshBinding);
        SwipeRefreshLayout swipeRefreshLayout = pagerRefreshBinding.refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "refreshLayout");
        ErrorReporter.resume(swipeRefreshLayout);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PagerRefreshBinding pagerRefreshBinding = this.binding;
        Intrinsics.checkNotNull(pagerRefreshBinding);
        ViewPager2 viewPager2 = pagerRefreshBinding.pager;
        // onViewCreated already set the adapter, so the first start skips this. After onStop
        // cleared it, the same adapter is reattached and the page saved in the view model
        // restored.
        if (viewPager2.getAdapter() == null) {
            viewPager2.setAdapter((ReleaseStatePagerAdapter) this.lazyAdapter.getValue());
            viewPager2.setCurrentItem(getViewModel().currentIndex);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        PagerRefreshBinding pagerRefreshBinding = this.binding;
        Intrinsics.checkNotNull(pagerRefreshBinding);
        // The position must be saved before the adapter is cleared, because a null adapter leaves
        // no current item to read.
        getViewModel().currentIndex = pagerRefreshBinding.pager.getCurrentItem();
        pagerRefreshBinding.pager.setAdapter((ReleaseStatePagerAdapter) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PagerRefreshBinding pagerRefreshBinding = this.binding;
        Intrinsics.checkNotNull(pagerRefreshBinding);
        ReleaseStatePagerAdapter releaseStatePagerAdapter = (ReleaseStatePagerAdapter) this.lazyAdapter.getValue();
        ViewPager2 viewPager2 = pagerRefreshBinding.pager;
        viewPager2.setAdapter(releaseStatePagerAdapter);
        // Keeps two pages on each side of the visible one alive.
        viewPager2.setOffscreenPageLimit(2);
        DispatchStrategy tabStrategy = new DispatchStrategy(24);
        TabLayout tabLayout = pagerRefreshBinding.tabLayout;
        // attach requires the pager to have an adapter already, so it must come after setAdapter
        // above.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager2, tabStrategy).attach();
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        ViewUtils.clearTabImages(tabLayout);
        SwipeRefreshLayout swipeRefreshLayout = pagerRefreshBinding.refreshLayout;
        // Saving is off, so the refresh layout restores no state of its own when the view is
        // recreated.
        swipeRefreshLayout.setSaveEnabled(false);
        // A pull on the refresh layout dispatches the pre-book pull sync.
        swipeRefreshLayout.setOnRefreshListener(new DispatchHandler(swipeRefreshLayout, 8, SyncType.PRE_BOOK_PULL_SYNC));
        ErrorReporter.register(swipeRefreshLayout);
        // The released-tab counter gets the shared items live data filtered to discounted items,
        // and each new list goes to onReleasedTabCounterChange.
        LiveData releasedItems = androidx.lifecycle.Transformations.map((androidx.lifecycle.MutableLiveData) getViewModel().repository.holder.liveData, ItemFilterFunction.FILTER_DISCOUNTED);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        UiEventCollector releasedReference = new UiEventCollector(1, this, TabLayoutFragment.class, "onReleasedTabCounterChange",
                "onReleasedTabCounterChange(Ljava/util/List;)V", 0, 1);
        // Observers are tied to the view lifecycle, so they stop at onDestroyView and are not
        // doubled when the view is recreated.
        releasedItems.observe(viewLifecycleOwner, new CallbackObserver(1, releasedReference));
        // The expected-tab counter uses the same source filtered to non-discounted items.
        LiveData expectedItems = androidx.lifecycle.Transformations.map((androidx.lifecycle.MutableLiveData) getViewModel().repository.holder.liveData, ItemFilterFunction.FILTER_NOT_DISCOUNTED);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        UiEventCollector expectedReference = new UiEventCollector(1, this, TabLayoutFragment.class, "onExpectedTabCounterChange",
                "onExpectedTabCounterChange(Ljava/util/List;)V", 0, 2);
        expectedItems.observe(viewLifecycleOwner2, new CallbackObserver(1, expectedReference));
        // The all-tab counter gets the unfiltered list.
        LiveData allItems = (androidx.lifecycle.MutableLiveData) getViewModel().repository.holder.liveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        UiEventCollector allReference = new UiEventCollector(1, this, TabLayoutFragment.class, "onAllTabCounterChange",
                "onAllTabCounterChange(Ljava/util/List;)V", 0, 3);
        allItems.observe(viewLifecycleOwner3, new CallbackObserver(1, allReference));
        BaseEventViewModel eventViewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        EventHandler eventHandler = new EventHandler(24, this);
        CallbackObserver eventObserver = new CallbackObserver(1, eventHandler);
        // One-off view model events go to this fragment's handler for as long as the view lives.
        eventViewModel.events.observe(viewLifecycleOwner4, eventObserver);
    }

    public final FeatureHolderViewModel getViewModel() {
        // The first call creates the model or fetches it from the owner's store; later calls
        // return the same instance.
        return (FeatureHolderViewModel) this.viewModelDelegate.getValue();
    }
}
