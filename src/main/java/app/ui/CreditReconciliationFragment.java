/*
 * Hosts a credit reconciliation screen made of a search bar with a filter toolbar and list, a
 * Compose content area, and a progress overlay, all reached through a lazily bound view binding.
 * Two view models are created lazily on first access, and the item list view model supplies the
 * filter repository and grouped items that drive the screen. onViewCreated starts a credit
 * reconciliation pull sync and shows progress. The hooks setupViews, startSync and observeData
 * configure views, attach listeners and subscribe to data, while onResume and onPause attach and
 * detach the search text watcher. The adapter is given this fragment as its SelectionListener, and
 * onSelect and onSelectionCleared forward to the repository.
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

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.priverel.coremark.R;

import java.util.Map;

import app.adapters.SelectionListAdapter;
import app.adapters.SelectionListener;
import app.badge.SpacingItemDecoration;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.binding.CreditReconciliationBinding;
import app.ui.binding.FlyerViewBindings;
import filter.ItemFilter;
import app.db.helpers.AppUtils;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.ui.layout.LazyInitializer;
import app.livedata.FunctionObserver;
import app.dispatch2.SwitchingCallback;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelLazy;
import app.sync2.SyncType;
import app.filter.TextSearchFilter;
import app.money.NumberTexts;
import app.inventory4.BaseEventViewModel;
import app.inventory4.ItemFilterFunction;
import app.inventory4.ItemListViewModel;
import app.inventory4.InventoryFilterViewModel2;
import app.ui.util.ViewUtils;

public final class CreditReconciliationFragment extends BindingFragment implements SelectionListener {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final SearchTab COMPANION;
    public static final String TAG;
    public static final int titleRes;
    public static final int menuRes;
    public static final int colorRes;
    public static final boolean isToolbarEnabled;
    /**
     * Nothing is built in the constructor; getViewModel's first call creates the ItemListViewModel
     * through this delegate.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy secondaryViewModel$delegate;
    public final FragmentBindingDelegate viewBindingDelegate;
    public final SelectionListAdapter adapter;
    /**
     * Attached to the search field in onResume and removed in onPause; updateSearchHint also hands
     * it to setTextSilently.
     */
    public final TextChangeWatcher searchTextWatcher;

    static {
        // Describes the delegated binding property; getBinding reads it back as index 0 of
        // $$delegatedProperties.
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(CreditReconciliationFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentCreditReconciliationBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
        COMPANION = new SearchTab();
        TAG = "CreditReconciliationF";
        titleRes = R.string.lbl_credit_reconciliation;
        menuRes = R.menu.empty;
        colorRes = R.color.theme_primary;
        isToolbarEnabled = true;
    }

    public CreditReconciliationFragment() {
        super(R.layout.fragment_credit_reconciliation);
        // The owner is wrapped in an unsynchronized Kotlin lazy (LazyThreadSafetyMode.NONE), so it
        // is resolved once on first use and must be read from a single thread.
        FragmentViewModelSupplier ownerSupplier = new FragmentViewModelSupplier(this, 8);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerSupplier, 9));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ItemListViewModel.class);
        ViewModelStoreSupplier storeProvider = new ViewModelStoreSupplier(ownerLazy, 12);
        ViewModelStoreSupplier extrasProvider = new ViewModelStoreSupplier(ownerLazy, 13);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, ownerLazy, 7);
        // ViewModelLazy builds the view model from the store, factory and extras providers only
        // when getValue is first called.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        FragmentViewModelSupplier ownerSupplier2 = new FragmentViewModelSupplier(this, 9);
        Lazy ownerLazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerSupplier2, 10));
        KClass secondaryViewModelClass = Reflection.getOrCreateKotlinClass(InventoryFilterViewModel2.class);
        ViewModelStoreSupplier storeProvider2 = new ViewModelStoreSupplier(ownerLazy2, 14);
        ViewModelStoreSupplier extrasProvider2 = new ViewModelStoreSupplier(ownerLazy2, 15);
        DefaultFactoryProvider factoryProvider2 = new DefaultFactoryProvider(this, ownerLazy2, 6);
        // Same pattern as above, with its own owner lazy, for an InventoryFilterViewModel2
        // instance.
        this.secondaryViewModel$delegate = new ViewModelLazy(secondaryViewModelClass, storeProvider2, factoryProvider2, extrasProvider2);
        this.viewBindingDelegate = new FragmentBindingDelegate(this, BindCreditReconciliation.instance);
        // The adapter receives this fragment as its SelectionListener, so selections can call back
        // into onSelect and onSelectionCleared.
        this.adapter = new SelectionListAdapter(this);
        this.searchTextWatcher = new TextChangeWatcher(0, this);
    }

    public final ItemListViewModel getViewModel() {
        return (ItemListViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Visibility uses the View constants 0 (VISIBLE) and 8 (GONE). Loading shows the circular
     * progress and the white background together, and the coordinator layout is shown whenever the
     * data is not empty, regardless of loading. For example, (true, true) shows the spinner and
     * hides the list area.
     */
    public final void updateProgressVisibility(boolean isLoading, boolean isEmpty) {
        View circularProgress = getBinding().circularProgress;
        circularProgress.setVisibility(isLoading ? 0 : 8);
        View ivWhiteBackground = getBinding().ivWhiteBackground;
        ivWhiteBackground.setVisibility(isLoading ? 0 : 8);
        View coordinatorLayout = getBinding().coordinatorLayout;
        coordinatorLayout.setVisibility(!isEmpty ? 0 : 8);
    }

    /**
     * With no text search filter, i is a count: the search app bar shows only when i > 0, and the
     * cleared field's hint becomes the plural quantity text for i, so for i = 0 the bar is gone.
     * With a filter, the field is synced to the filter's query instead and i is ignored.
     */
    public final void updateSearchHint(int i) {
        // Filter id 205 holds the text search query
        ItemFilter filter = getViewModel().repository.getFilter(205);
        TextSearchFilter textSearchFilter;
        // A missing filter and a filter of another type both end up null and take the hint branch.
        if (filter instanceof TextSearchFilter) {
            textSearchFilter = (TextSearchFilter) filter;
        } else {
            textSearchFilter = null;
        }
        if (textSearchFilter == null) {
            AppBarLayout appBarSearch = getBinding().appBarSearch;
            appBarSearch.setVisibility(i > 0 ? 0 : 8);
            EditText editText = (EditText) getBinding().searchBar.etSearch;
            editText.getText().clear();
            editText.setHint(NumberTexts.quantityText(i, R.plurals.fmt_items));
            return;
        }
        String currentText = ((EditText) getBinding().searchBar.etSearch).getText().toString();
        String query = textSearchFilter.query;
        // Return early when the field already matches the query, ignoring case, so the field is
        // not rewritten with the same text.
        if (StringsKt.equals(currentText, query, true)) {
            return;
        }
        // The query replaces the field text, and the same watcher that onResume attached is passed
        // along with it.
        EditText editText2 = (EditText) getBinding().searchBar.etSearch;
        app.text.TextFields.setTextSilently(editText2, this.searchTextWatcher, query);
    }

    @Override
    public final void onSelectionCleared() {
        // Clearing the selection reloads the whole repository rather than changing a single
        // filter.
        getViewModel().repository.reload();
    }

    /**
     * Removing the watcher pairs with the add in onResume; a TextView keeps every watcher added to
     * it, so without this the same watcher would be registered again on each resume.
     */
    @Override
    public final void onPause() {
        ((EditText) getBinding().searchBar.etSearch).removeTextChangedListener(this.searchTextWatcher);
        // The view model is marked not visible before the base class pause runs.
        getViewModel().setVisible(false);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The watcher is added only after super.onResume, so it is active only while the fragment
        // is resumed.
        super.onResume();
        ((EditText) getBinding().searchBar.etSearch).addTextChangedListener(this.searchTextWatcher);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseEventViewModel viewModel = getViewModel();
        SyncType syncType = SyncType.CREDIT_RECONCILIATION_PULL_SYNC;
        // Runs on every view creation, so a recreated view starts the sync again.
        viewModel.startSync(syncType);
        // Progress is shown from the start, and the list area is hidden if the current value of
        // groupedItems is an empty map.
        updateProgressVisibility(true, ((Map) getViewModel().groupedItems.getValue()).isEmpty());
    }

    @Override
    public final void onSelect(ItemFilter itemFilter) {
        ItemListViewModel viewModel = getViewModel();
        int id = itemFilter.getId();
        // Only the filter's id reaches the repository.
        viewModel.repository.selectFilter(id);
    }

    @Override
    public final void startSync() {
        // Installs listeners rather than syncing: the search field's editor action, the toolbar's
        // menu clicks and the left switch image's click.
        FlyerViewBindings flyerViewBindings = getBinding().searchBar;
        ((EditText) flyerViewBindings.etSearch).setOnEditorActionListener(new EditorActionListener(0, this));
        SwitchingCallback menuCallback = new SwitchingCallback(8, this);
        ((Toolbar) flyerViewBindings.tabLayout).setOnMenuItemClickListener(menuCallback);
        ScreenClickListener clickListener = new ScreenClickListener(5, this);
        ((ImageView) flyerViewBindings.switchLeft).setOnClickListener(clickListener);
    }

    @Override
    public final void observeData() {
        androidx.lifecycle.MutableLiveData filtersLiveData = getViewModel().repository.filtersLiveData;
        // The filters LiveData is mapped with SPARSE_ARRAY_TO_LIST before it is observed. Both
        // subscriptions in this method use the view lifecycle owner, so they stop when the view is
        // destroyed.
        LiveData filterList = androidx.lifecycle.Transformations.map(filtersLiveData, ItemFilterFunction.SPARSE_ARRAY_TO_LIST);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FilterStateHandler filterHandler = new FilterStateHandler(this, 0);
        filterList.observe(viewLifecycleOwner, new FunctionObserver(8, filterHandler));
        // groupedItems is converted with asLiveData so it can use the same observer pattern; a
        // second FilterStateHandler, built with 1 instead of 0, receives the items.
        LiveData itemsLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().groupedItems);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FilterStateHandler itemsHandler = new FilterStateHandler(this, 1);
        itemsLiveData.observe(viewLifecycleOwner2, new FunctionObserver(8, itemsHandler));
    }

    @Override
    public final void setupViews() {
        Toolbar toolbar = (Toolbar) getBinding().searchBar.tabLayout;
        // The findItem calls below depend on these ids being in the filter_bar menu inflated here,
        // since a missing id makes findItem return null.
        toolbar.inflateMenu(R.menu.filter_bar);
        ViewUtils.handleFragmentMenuClick(toolbar.getMenu().findItem(R.id.action_show_filter), this, R.string.action_show_filter,
                R.color.theme_primary_disabled);
        // The collapse/expand and reset items are hidden, while show-filter is wired through
        // ViewUtils above.
        toolbar.getMenu().findItem(R.id.action_collapse_expand).setVisible(false);
        toolbar.getMenu().findItem(R.id.action_reset_filter).setVisible(false);
        RecyclerView recyclerView = (RecyclerView) getBinding().searchBar.pager;
        // Spacing is half the standard margin in pixels, truncated by getDimensionPixelOffset.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard_half), 0));
        recyclerView.setAdapter(this.adapter);
        ComposeView composeView = getBinding().composeView;
        CreditReconciliationContent content = new CreditReconciliationContent(this, 1);
        // The Compose content is wrapped as a composable lambda with a fixed key and tracking
        // enabled.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(539948238, true, content));
        // The search app bar starts expanded.
        getBinding().appBarSearch.setExpanded(true);
    }

    public final CreditReconciliationBinding getBinding() {
        // The delegate receives this fragment and the binding property reference and returns the
        // CreditReconciliationBinding.
        KProperty property = $$delegatedProperties[0];
        return (CreditReconciliationBinding) this.viewBindingDelegate.getValue(this, property);
    }
}
