/*
 * Shows smart sets in a swipe-to-refresh list backed by a SearchViewModel. The constructor only
 * prepares a lazily created view model. onCreate either refreshes and attaches a sync callback
 * when the repository is initialized, or opens the main activity. setupViews builds the adapter,
 * list and refresh layout; observeData then wires the empty view and two observed streams to
 * fragment callbacks. startSync and onResume pass the refresh layout to ErrorReporter.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.ui.viewbinding.FragmentBindingDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.SmartSetAdapter;
import app.badge.DividerDecoration;
import app.db.helpers.AppUtils;
import app.inventory4.BaseEventViewModel;
import app.inventory4.SearchViewModel;
import app.inventory4.ValueChangeListener;
import app.itemlist.ReadonlyCallbackHolder;
import app.lambdas.DispatchLambda;
import app.sync2.SyncType;
import app.ui.binding.RefreshListBinding;
import app.update.ErrorReporter;
import app.util2.AppHelpers;
import app.badge.BadgeUtils;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SmartSetListFragment extends BaseListFragment {

  /**
   * Holds the one property reference that getBinding passes to the binding delegate.
   */
  public static final KProperty[] propertyDelegates;
  public static final DefaultTab companion;
  public static final String TAG;
  public static final int titleRes;
  public static final int menuRes;
  public static final int accentColorRes;
  public static final boolean showToolbar;
  /**
   * Null until setupViews assigns it; observeData reads it, so setupViews must run first.
   */
  public SmartSetAdapter
      adapter;
  /**
   * Builds the RefreshListBinding from this fragment's view through SmartSetListBindingFactory.
   */
  public final FragmentBindingDelegate binding = new FragmentBindingDelegate(
      this,
      SmartSetListBindingFactory.INSTANCE);
  public final androidx.lifecycle.ViewModelLazy viewModel;

  static {
    PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(
        SmartSetListFragment.class,
        "binding",
        "getBinding()Lcom/priverel/databinding/FragmentSmartSetListBinding;",
        0);
    propertyDelegates = new KProperty[]{
        propertyReference1Impl};
    companion = new DefaultTab();
    TAG = "SmartSetListFragment";
    titleRes = R.string.title_activity_smart_sets;
    menuRes = R.menu.empty;
    accentColorRes = R.color.orange;
    showToolbar = true;
  }

  public SmartSetListFragment() {
    super(R.layout.fragment_smart_set_list);
    // The view model is not created here. ViewModelLazy builds SearchViewModel on the first
    // getValue and reuses it after that, using the store, extras and factory producers below. The
    // store and extras producers share one lazy, so both draw on the same owner.
    FragmentViewModelProviderLambda fragmentSupplier = new FragmentViewModelProviderLambda(this, 20);
    Lazy lazy = AppUtils.createSheetDelegate(new ProviderAdapter(fragmentSupplier, 7));
    KClass kClass = Reflection.getOrCreateKotlinClass(
        SearchViewModel.class);
    ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 8);
    ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 9);
    DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, lazy, 4);
    this.viewModel = new androidx.lifecycle.ViewModelLazy(
        kClass,
        storeProducer,
        factoryProducer,
        extrasProducer);
  }

  @Override // androidx.fragment.app.Fragment
  public final void onCreate(
      Bundle bundle) {
    super.onCreate(bundle);
    final SearchViewModel searchViewModel = (SearchViewModel) this.viewModel.getValue();
    // Only an initialized repository gets a refresh and a sync callback; otherwise the fragment
    // sends the user to the main activity.
    if (searchViewModel.repo.initialized.get()) {
      searchViewModel.refresh();
      ValueChangeListener valueChangeListener = new ValueChangeListener(
          1,
          searchViewModel);
      ReadonlyCallbackHolder readonlyCallbackHolder = searchViewModel.syncService;
      // getClass throws NullPointerException if syncService is null, before anything is assigned.
      readonlyCallbackHolder.getClass();
      // This replaces any callback already held by syncService.
      readonlyCallbackHolder.callback = valueChangeListener;
      return;
    }
    int requestCode = MainActivity.requestCode;
    FragmentActivity fragmentActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
    // onCreate returns normally after this call, so the fragment's own lifecycle carries on.
    AppHelpers.openMainActivity(fragmentActivity);
  }

  @Override // androidx.fragment.app.Fragment
  public final void onDestroyView() {
    SearchViewModel searchViewModel = (SearchViewModel) this.viewModel.getValue();
    // The refresh runs before super.onDestroyView, while the view still exists.
    searchViewModel.refresh();
    super.onDestroyView();
  }

  @Override // androidx.fragment.app.Fragment
  public final void onResume() {
    super.onResume();
    // getBinding reads the view binding, so this relies on the view being present at resume.
    SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "refreshLayout");
    ErrorReporter.resumeRefresh(
        swipeRefreshLayout);
  }

  @Override // app.ui.BaseListFragment
  public final void startSync() {
    SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "refreshLayout");
    // Starts the refresh indicator and tags it with the smart-set pull sync type.
    ErrorReporter.startRefresh(
        swipeRefreshLayout,
        SyncType.SMART_SET_PULL_SYNC);
  }

  @Override // app.ui.BaseListFragment
  public final void observeData() {
    SmartSetAdapter smartSetAdapter = this.adapter;
    // If setupViews has not run yet, adapter is null here.
    BadgeUtils.bindEmptyView(
        smartSetAdapter,
        getBinding().emptyText);
    androidx.lifecycle.ViewModelLazy viewModelLazy = this.viewModel;
    BaseEventViewModel baseEventViewModel = (SearchViewModel) viewModelLazy.getValue();
    // Both observers use the view lifecycle owner, so they are tied to the current view, not to
    // the fragment. Each change goes to the fragment method named in its UiEventCollector
    // reference.
    baseEventViewModel.syncState.observe(
        getViewLifecycleOwner(),
        new ForwardingObserver(
            5,
            new UiEventCollector(
                1,
                this,
                SmartSetListFragment.class,
                "onSyncStateChanged",
                "onSyncStateChanged(Lcom/priverel/synchronization/service/SyncState;)V",
                0,
                12)));
    ((SearchViewModel) viewModelLazy.getValue()).searchData.observe(
        getViewLifecycleOwner(),
        new ForwardingObserver(
            5,
            new UiEventCollector(
                1,
                this,
                SmartSetListFragment.class,
                "onSmartSetDataLoaded",
                "onSmartSetDataLoaded(Ljava/util/List;)V",
                0,
                13)));
  }

  @Override // app.ui.BaseListFragment
  public final void setupViews() {
    this.adapter = new SmartSetAdapter(
        new DispatchLambda(
            27,
            this));
    RecyclerView recyclerView = getBinding().list;
    // Tells RecyclerView that adapter changes never alter its own size, so it can skip relaying
    // out itself.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(
        new LayoutManager(requireContext()));
    recyclerView.addItemDecoration(
        new DividerDecoration(requireContext()));
    recyclerView.setAdapter(
        this.adapter);
    SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
    // With saving disabled, the refresh layout neither saves nor restores its own view state
    // across recreation.
    swipeRefreshLayout.setSaveEnabled(
        false);
    ErrorReporter.setupRefresh(
        swipeRefreshLayout);
  }

  public final RefreshListBinding getBinding() {
    // The delegate resolves the binding for this property on this fragment.
    KProperty kProperty = propertyDelegates[0];
    return (RefreshListBinding) this.binding.getValue(
        this,
        kProperty);
  }
}
