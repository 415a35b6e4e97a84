/*
 * Shows the flyers list screen: a search bar above a pull-to-refresh list of sectioned cards,
 * backed by an InventoryFilterViewModel that ViewModelLazy creates on first use. The constructor
 * wires that view model's store and creation extras through ViewModelStoreLambda2 cases 26 and 27,
 * and both read one shared owner Lazy. After the view exists, onViewCreated asks the view model to
 * load. The setup hooks then bind the search field, refresh layout and list, and two LiveData
 * observers feed flyer state and sync state back into the fragment. onDestroyView detaches the
 * view model's store listener.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.SectionedCardAdapter;
import app.ui.layout.LazyInitializer;
import app.livedata.FunctionObserver;
import app.sync2.SyncType;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.FlyersListBinding;
import app.ui.binding.ProgressListBinding;
import app.badge.SpacingItemDecoration;
import app.badge.BadgeUtils;
import app.update.ErrorReporter;
import app.ui.viewbinding.FragmentBindingDelegate;
import app.inventory4.InventoryFilterViewModel;
import app.inventory4.BaseEventViewModel;

import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;

public final class FlyersListFragment extends BaseListFragment {
    /**
     * Holds a single property reference, for the binding delegate; getBinding reads index 0, so
     * the array order must match that lookup.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final FragmentTabSpec Companion;
    public static final String TAG;
    public static final int TITLE_RES_ID;
    public static final int MENU_RES_ID;
    public static final int COLOR_RES_ID;
    public static final boolean ENABLED;
    /**
     * Creates the screen's binding from its view through FlyersListBindingFactory and is read
     * through getBinding, which passes the property reference built in the static block.
     */
    public final FragmentBindingDelegate binding = new FragmentBindingDelegate(this, FlyersListBindingFactory.INSTANCE);
    public final androidx.lifecycle.ViewModelLazy viewModel;
    public final SectionedCardAdapter adapter;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FlyersListFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentFlyersListBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new FragmentTabSpec();
        TAG = "FlyersListFragment";
        TITLE_RES_ID = R.string.title_activity_flyers;
        MENU_RES_ID = R.menu.empty;
        COLOR_RES_ID = R.color.theme_primary;
        ENABLED = true;
    }

    public FlyersListFragment() {
        super(R.layout.fragment_flyers_list);
        FragmentViewModelProviderLambda fragmentProducer = new FragmentViewModelProviderLambda(this, 12);
        Lazy ownerLazy = LazyKt.lazy(new LazyInitializer(fragmentProducer, 16));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InventoryFilterViewModel.class);
        // Case 26 is even, so this producer returns the owner's ViewModelStore. Case 27 on the
        // next line is odd and returns that owner's default creation extras, or the empty extras
        // when it has no default factory. Both read the same ownerLazy, so store and extras always
        // come from one owner.
        ViewModelStoreLambda2 storeProducer = new ViewModelStoreLambda2(ownerLazy, 26);
        ViewModelStoreLambda2 extrasProducer = new ViewModelStoreLambda2(ownerLazy, 27);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, ownerLazy, 13);
        // ViewModelLazy defers creation until getViewModel first calls getValue, then hands back
        // the same instance on later calls.
        viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        SectionedCardAdapter sectionedCardAdapter = new SectionedCardAdapter();
        // The adapter starts with an empty, mutable item list.
        sectionedCardAdapter.items = new ArrayList<>();
        adapter = sectionedCardAdapter;
    }

    public final InventoryFilterViewModel getViewModel() {
        return (InventoryFilterViewModel) viewModel.getValue();
    }

    public final void showProgress(boolean visible) {
        ProgressListBinding content = getBinding().content;
        View flProgress = content.flProgress;
        Intrinsics.checkNotNullExpressionValue(flProgress, "flProgress");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden progress overlay takes no layout
        // space; the frame and the dot bar are always toggled together.
        flProgress.setVisibility(visible ? 0 : 8);
        DotProgressBar progressBar = content.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(visible ? 0 : 8);
    }

    public final void resetSearch() {
        // The search text is kept while the view model's store holds an entry for key 205.
        if (getViewModel().getStore().find(205) != null) {
            return;
        }
        // Otherwise the field is emptied, its hint set to the search prompt, and the cursor put at
        // position 0, the only valid position once the text is empty.
        EditText searchField = (EditText) getBinding().searchBar.searchField;
        searchField.getText().clear();
        searchField.setHint(getString(R.string.search_for_items));
        searchField.setSelection(0);
    }

    /** showProgress under the name the flyers observer calls it by. */
    public final void setLoading(boolean loading) {
        showProgress(loading);
    }

    /** resetSearch under the name the flyers observer calls it by. */
    public final void updateSearchHint() {
        resetSearch();
    }

    @Override
    public final void onDestroyView() {
        InventoryFilterViewModel flyersListViewModel = getViewModel();
        // Runs before super.onDestroyView, detaching the listener the view model keeps in
        // storeListener from that same view model's store.
        flyersListViewModel.getStore().removeListener(flyersListViewModel.storeListener);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The refresh layout is checked non-null and handed to ErrorReporter.resume on every
        // resume, not only the first.
        SwipeRefreshLayout refreshLayout = getBinding().content.refreshLayout;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "refreshLayout");
        ErrorReporter.resume(refreshLayout);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs on every view creation, so each new view of this fragment issues load again.
        getViewModel().load();
    }

    @Override
    public final void setupListeners() {
        FlyerViewBindings searchBar = getBinding().searchBar;
        TextView searchField = (EditText) searchBar.searchField;
        searchField.setOnEditorActionListener(new EditorActionListener(3, this));
        // Added alongside the editor action listener, so both typing and the keyboard action reach
        // the fragment.
        searchField.addTextChangedListener(new SearchTextWatcher(this, 1));
        ScreenClickListener clickListener = new ScreenClickListener(11, this);
        ((ImageView) searchBar.searchIcon).setOnClickListener(clickListener);
        SwipeRefreshLayout refreshLayout = getBinding().content.refreshLayout;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "refreshLayout");
        ErrorReporter.bindSync(refreshLayout, SyncType.FLYERS_PULL_SYNC);
    }

    @Override
    public final void setupObservers() {
        TextView emptyView = getBinding().content.emptyView;
        // Ties the empty-state text to the adapter, which starts with no items.
        BadgeUtils.bindEmptyView(adapter, emptyView);
        androidx.lifecycle.LiveData flyersState = getViewModel().flyersState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverCallback onDataLoaded = new ObserverCallback(1, this, FlyersListFragment.class, "onDataLoaded",
                "onDataLoaded(Lcom/priverel/viewmodels/BaseFlyersListViewModel$FlyersState;)V", 0, 18);
        // Observing with the view lifecycle owner, not the fragment, stops delivery when the view
        // is destroyed, so a recreated view gets one fresh observer rather than a duplicate.
        flyersState.observe(viewLifecycleOwner, new FunctionObserver(19, onDataLoaded));
        BaseEventViewModel syncViewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        ObserverCallback onSyncFinished = new ObserverCallback(1, this, FlyersListFragment.class, "onSyncFinished",
                "onSyncFinished(Lcom/priverel/synchronization/service/SyncState;)V", 0, 19);
        FunctionObserver syncObserver = new FunctionObserver(19, onSyncFinished);
        // Sync state comes from the same view model instance, typed as a BaseEventViewModel; both
        // callbacks are wrapped in FunctionObserver the same way.
        syncViewModel.syncState.e(viewLifecycleOwner1, syncObserver);
    }

    @Override
    public final void setupViews() {
        SwipeRefreshLayout refreshLayout = getBinding().content.refreshLayout;
        // With saving disabled, the refresh layout does not save or restore its own view state
        // across recreation.
        refreshLayout.setSaveEnabled(false);
        ErrorReporter.prepare(refreshLayout);
        // Clears the search field each time the view is built, subject to the same store check as
        // resetSearch.
        resetSearch();
        RecyclerView recyclerView = getBinding().content.recyclerView;
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself, so it
        // can skip a full layout pass.
        recyclerView.setHasFixedSize(true);
        // Spacing between cards is half the standard margin, converted to pixels from the
        // dimension resource.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_standard_half), 3));
        recyclerView.setLayoutManager(new LayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    public final FlyersListBinding getBinding() {
        // Index 0 is the binding property reference set up in the static block.
        KProperty property = $$delegatedProperties[0];
        return (FlyersListBinding) binding.getValue(this, property);
    }
}
