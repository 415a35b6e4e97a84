/*
 * Shows online expo flyers in a list with a search field, a pull-to-refresh layout and a
 * collapsing toolbar. An InventoryListViewModel, created lazily on first access, is refreshed in
 * onCreate, started in onViewCreated, and has its listener removed from its source in
 * onDestroyView. The hooks setupViews, startSync and observeData prepare the list and toolbar,
 * install search and refresh listeners, and observe flyer state and view model events on the view
 * lifecycle.
 */
package app.ui;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.Lazy;
import app.ui.viewbinding.FragmentBindingDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;

import app.adapters.SimpleItemAdapter;
import kotlin.collections.EmptyList;
import app.badge.SpacingItemDecoration;
import app.ui.binding.CollapsingToolbarBinding;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.ProgressListBinding;
import app.badge.BadgeUtils;
import app.db.helpers.AppUtils;
import app.lambdas.DispatchLambda;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.ui.layout.LazyInitializer;
import app.livedata.FunctionObserver;
import kotlin.reflect.KProperty;
import app.update.ErrorReporter;
import androidx.lifecycle.ViewModelLazy;
import app.sync2.SyncType;
import app.inventory4.BaseEventViewModel;
import app.inventory4.InventoryListViewModel;

public final class ExpoFlyersListFragment extends BindingFragment {
    public static final KProperty[] $$delegatedProperties;
    public static final CreditPage COMPANION;
    public static final String TAG;
    public static final int titleRes;
    public static final int menuRes;
    public static final int colorRes;
    /**
     * Built in a field initializer, so it exists before the constructor body runs; getBinding
     * reads it through the single entry of $$delegatedProperties.
     */
    public final FragmentBindingDelegate viewBindingDelegate = new FragmentBindingDelegate(this, ExpoFlyersListBindingFactory.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    public final SimpleItemAdapter adapter;

    static {
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(ExpoFlyersListFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentExpoFlyersListBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
        COMPANION = new CreditPage();
        TAG = "ExpoFlyersListFragment";
        titleRes = R.string.lbl_online_expo;
        menuRes = R.menu.empty;
        colorRes = R.color.theme_primary;
    }

    public ExpoFlyersListFragment() {
        super(R.layout.fragment_expo_flyers_list);
        FragmentViewModelSupplier ownerSupplier = new FragmentViewModelSupplier(this, 13);
        // An unsynchronized Kotlin lazy that resolves the owner once, on first use.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerSupplier, 13));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InventoryListViewModel.class);
        ViewModelStoreSupplier storeProvider = new ViewModelStoreSupplier(ownerLazy, 20);
        ViewModelStoreSupplier extrasProvider = new ViewModelStoreSupplier(ownerLazy, 21);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, ownerLazy, 10);
        // The view model is built only when getValue is first called, which in this class first
        // happens from onCreate.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        SimpleItemAdapter simpleItemAdapter = new SimpleItemAdapter();
        // The adapter starts with an empty list instead of no list, so it holds a valid list
        // before any flyer state arrives.
        simpleItemAdapter.items = EmptyList.INSTANCE;
        this.adapter = simpleItemAdapter;
    }

    public final InventoryListViewModel getViewModel() {
        return (InventoryListViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The progress frame and the dot bar follow the flag together: true makes both VISIBLE (0) and
     * false makes both GONE (8).
     */
    public final void setLoading(boolean z) {
        ProgressListBinding progress = getBinding().progress;
        View flProgress = progress.flProgress;
        flProgress.setVisibility(z ? 0 : 8);
        DotProgressBar dotProgressBar = progress.progressBar;
        dotProgressBar.setVisibility(z ? 0 : 8);
    }

    /**
     * When filter 205 exists, the field is left untouched. Otherwise it is cleared, given the
     * default search hint, and its cursor is put at position 0.
     */
    public final void updateSearchHint() {
        // Filter id 205 holds the text search query
        if (getViewModel().getSource().getFilter(205) != null) {
            return;
        }
        EditText editText = (EditText) getBinding().content.etSearch;
        editText.getText().clear();
        editText.setHint(getString(R.string.search_for_items));
        editText.setSelection(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Calling getViewModel here creates the view model before any view exists and asks it to
        // refresh.
        getViewModel().tryRefresh();
    }

    @Override
    public final void onDestroyView() {
        InventoryListViewModel viewModel = getViewModel();
        // Detaches the view model's listener from its source before the base class destroys the
        // view.
        viewModel.getSource().removeListener(viewModel.listener);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SwipeRefreshLayout swipeRefreshLayout = getBinding().progress.refreshLayout;
        // Resets the refresh indicator each time the fragment resumes.
        ErrorReporter.resetRefreshing(swipeRefreshLayout);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getViewModel().start();
    }

    /**
     * Wires the search field's editor action and text watcher and the left switch click, then
     * binds pull-to-refresh to a flyers pull sync.
     */
    @Override
    public final void startSync() {
        FlyerViewBindings flyerViewBindings = getBinding().content;
        TextView searchField = (EditText) flyerViewBindings.etSearch;
        searchField.setOnEditorActionListener(new EditorActionListener(2, this));
        searchField.addTextChangedListener(new SearchTextWatcher(this, 0));
        ExpoFlyersClickListener clickListener = new ExpoFlyersClickListener(this, 0);
        ((ImageView) flyerViewBindings.switchLeft).setOnClickListener(clickListener);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().progress.refreshLayout;
        ErrorReporter.bindSync(swipeRefreshLayout, SyncType.FLYERS_PULL_SYNC);
    }

    @Override
    public final void observeData() {
        TextView textView = getBinding().progress.noDataText;
        // Links the adapter to the no-data text view before any observer delivers data.
        BadgeUtils.bindEmptyView(this.adapter, textView);
        LiveData flyersState = getViewModel().flyersState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // A function reference to onDataLoaded, identified by its descriptor, receives each flyers
        // state.
        ObserverCallback onDataLoaded = new ObserverCallback(1, this, ExpoFlyersListFragment.class, "onDataLoaded",
                "onDataLoaded(Lcom/priverel/viewmodels/BaseFlyersListViewModel$FlyersState;)V", 0, 10);
        flyersState.observe(viewLifecycleOwner, new FunctionObserver(12, onDataLoaded));
        BaseEventViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        DispatchLambda eventHandler = new DispatchLambda(20, this);
        FunctionObserver eventObserver = new FunctionObserver(12, eventHandler);
        // View model events go to a DispatchLambda bound to this fragment; both observers stop
        // when the view lifecycle ends.
        viewModel.events.observe(viewLifecycleOwner2, eventObserver);
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = getBinding().progress.recyclerView;
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip relayout of its bounds.
        recyclerView.setHasFixedSize(true);
        // Spacing is half the standard margin from getDimensionPixelSize, which rounds and keeps a
        // nonzero size at least 1 pixel, with 3 as the second argument.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_standard_half), 3));
        recyclerView.setAdapter(this.adapter);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().progress.refreshLayout;
        // With saving disabled, the refresh layout is left out of saved instance state and
        // restores nothing on recreation.
        swipeRefreshLayout.setSaveEnabled(false);
        ErrorReporter.applyStyle(swipeRefreshLayout);
        // Called once the binding is ready, so the field starts with either the active query or
        // the default hint.
        updateSearchHint();
        Toolbar toolbar = getBinding().toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_menu_black);
        toolbar.setNavigationOnClickListener(new ExpoFlyersClickListener(this, 1));
        CollapsingToolbarLayout collapsingToolbar = getBinding().collapsingToolbar;
        // The collapsing toolbar is made VISIBLE (0).
        collapsingToolbar.setVisibility(0);
    }

    public final CollapsingToolbarBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (CollapsingToolbarBinding) this.viewBindingDelegate.getValue(this, property);
    }
}
