/*
 * Shows a searchable list of locations backed by a SearchViewModel3 that is created lazily for
 * this fragment. When the view is created, it either hands off to the no-access handler or
 * launches a coroutine that loads the sections. The view model's results LiveData feeds
 * onLocationsListChanged. setupViews, startSync and observeData wire up the list, toolbar, search
 * field and floating button. On pause it clears the search text, stops observing results, resets
 * the adapter and search state, and may route to the price-book screen.
 */
package app.ui;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import app.ui.viewbinding.FragmentBindingDelegate;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.PriceBookFragment;

import app.adapters.ItemPresenceChecker;
import app.adapters.SelectionListAdapter;
import app.badge.FabScrollTouchListener;
import app.badge.NavItemRouter;
import app.badge.SpacingItemDecoration;
import app.db.helpers.AppUtils;
import app.dispatch2.SwitchingCallback;
import app.home.menu.SortingOption;
import app.inventory4.SearchViewModel3;
import app.inventory4.SectionLoadJob;
import app.livedata.FunctionObserver;
import app.ui.binding.LocationsBinding;
import app.ui.layout.LazyInitializer;
import app.util2.AppHelpers;
import androidx.lifecycle.ViewModelLazy;

import java.util.Iterator;
import java.util.Map;

public final class LocationsFragment extends BaseListFragment {
    /**
     * onPause compares the router's current main item against this instance.
     */
    public static final SearchFragmentSpec Companion = new SearchFragmentSpec();
    public static final String TAG;
    public static final int menuRes;
    /**
     * Property reference that getBinding passes to the binding delegate; index 0 is the binding
     * property.
     */
    public static final KProperty[] propertyDelegates = new KProperty[] {new PropertyReference1Impl(LocationsFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentLocationsBinding;", 0)};
    public static final int titleRes;
    public static final int colorRes;
    public static final boolean showToolbar;
    /**
     * Supplies the binding built by LocationsBindingFactory when getBinding is called.
     */
    public final FragmentBindingDelegate viewBinding = new FragmentBindingDelegate(this, LocationsBindingFactory.INSTANCE);
    public final SelectionListAdapter adapter = new SelectionListAdapter();
    /**
     * Set in startSync from the floating button; null before then.
     */
    public FabScrollTouchListener searchHelper;
    /**
     * Resolved on the first getViewModel call, not in the constructor.
     */
    public final ViewModelLazy viewModel;

    static {
        // Class-wide constants, set once when the class is loaded.
        TAG = "LocationsFragment";
        titleRes = R.string.lbl_locations;
        menuRes = R.menu.empty;
        colorRes = R.color.theme_primary;
        showToolbar = true;
    }

    public LocationsFragment() {
        super(R.layout.fragment_locations);
        OwnerLambda param = new OwnerLambda(this, 25);
        // LazyThreadSafetyMode.NONE skips synchronization, so the first access to the owner is not
        // guarded against concurrent callers.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(param, 23));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel3.class);
        // The store and extras producers read the same lazily resolved owner, so the view model
        // store and its creation extras come from one owner.
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerDelegate, 10);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(ownerDelegate, 11);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, ownerDelegate, 20);
        // ViewModelLazy builds or fetches the SearchViewModel3 only when getValue is first called.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final LocationsBinding getBinding() {
        // Reads the binding through the delegate, passing this fragment and the binding property
        // reference.
        return (LocationsBinding) this.viewBinding.getValue(this, propertyDelegates[0]);
    }

    @Override
    public final void onPause() {
        CharSequence searchText = ((EditText) this.getBinding().toolbarLayout.searchInput).getText();
        // Clears only when text is present; clearing fires the text watcher added in startSync.
        if (!(searchText == null || searchText.length() == 0)) {
            ((EditText) this.getBinding().toolbarLayout.searchInput).getText().clear();
        }

        // Detach every observer of the results that is bound to the view lifecycle owner
        androidx.lifecycle.LiveData results = this.getViewModel().results;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        results.removeObservers(viewLifecycleOwner);

        ((ItemPresenceChecker) this.adapter.payload).reset();
        this.getViewModel().searchMode = SortingOption.NAME;
        NavItemRouter router = this.getViewModel().userRepository;
        // Routes elsewhere only when the router's current main item equals this screen's
        // Companion.
        if (Intrinsics.areEqual(router.mainItems.getValue(), Companion)) {
            router.navigate(PriceBookFragment.viewBindingFactory);
        }

        // super.onPause runs last, after this screen's state has been reset.
        super.onPause();
    }

    public final SearchViewModel3 getViewModel() {
        return (SearchViewModel3) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SearchViewModel3 model = this.getViewModel();
        // viewAllInventory gates the screen: if it is false, the no-access handler runs and
        // nothing is loaded.
        if (!model.repository.viewAllInventory.get()) {
            int mainState = MainActivity.INIT_MARKER;
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            AppHelpers.handleNoAccess(activity);
        } else {
            // Loading runs in the view model's scope, so it is cancelled when the view model is
            // cleared, not when the view is destroyed.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionLoadJob(model, null, null));
        }
    }

    @Override
    public final void startSync() {
        ((Toolbar) this.getBinding().toolbarLayout.toolbar).setOnMenuItemClickListener(new SwitchingCallback(15, this));
        // The helper wraps the floating button and is rebuilt each time startSync runs.
        this.searchHelper = new FabScrollTouchListener(this.getBinding().fab);
        ((ImageView) this.getBinding().toolbarLayout.searchIcon).setOnClickListener((View.OnClickListener) (new ToolbarClickListener(this, 0)));
        TextView searchInput = (EditText) this.getBinding().toolbarLayout.searchInput;
        Intrinsics.checkNotNullExpressionValue(searchInput, "etSearch");
        // Each text change goes to a watcher built with 3 and this fragment.
        searchInput.addTextChangedListener(new ScreenTextWatcher(3, this));
        this.getBinding().fab.setOnClickListener((View.OnClickListener) (new ToolbarClickListener(this, 1)));
    }

    @Override
    public final void observeData() {
        // Delivery is tied to the view lifecycle. onPause removes this observer, so results reach
        // onLocationsListChanged again only after observeData registers it anew.
        this.getViewModel().results.observe(this.getViewLifecycleOwner(), new FunctionObserver(23, new ObserverCallback(1, this, LocationsFragment.class, "onLocationsListChanged", "onLocationsListChanged(Ljava/util/List;)V", 0, 26)));
    }

    @Override
    public final void setupViews() {
        ((Toolbar) this.getBinding().toolbarLayout.toolbar).inflateMenu(R.menu.locations);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setAdapter(this.adapter);
        // The first decoration uses half the standard margin as its spacing, with argument 2.
        int offset = recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard_half);
        recyclerView.addItemDecoration(new SpacingItemDecoration(offset, 2));
        // Bottom spacing leaves room for the floating button below the last item
        offset = recyclerView.getResources().getDimensionPixelOffset(R.dimen.color_button_height) + recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard) * 4;
        // Example: with a 48 px button height and a 16 px standard margin, offset is 48 + 16 × 4 =
        // 112 px, passed with argument 1.
        recyclerView.addItemDecoration(new SpacingItemDecoration(offset, 1));
        // Touches on the list go to a listener built with 2 and this fragment.
        recyclerView.setOnTouchListener(new ScreenTouchListener(2, this));
    }
}
