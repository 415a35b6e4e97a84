/*
 * Shows the list of new items in a swipe-to-refresh recycler view, backed by a
 * NewItemsListViewModel scoped through a lazily created owner. If the repository has started,
 * onCreate resets the view model's items, registers it on the repository's message groups and
 * installs its callback. If not, it sends the user to the main activity instead. The base
 * fragment's hooks then set up the views, observe the view model's items and start pull syncs of
 * new items through ErrorReporter. ErrorReporter also receives the refresh layout on each resume.
 * The view binding is reached through a delegate keyed by a Kotlin property reference.
 */
package app.ui;

import app.ui.layout.LazyInitializer;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.ui.viewbinding.FragmentBindingDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import app.adapters.ListItemMarker;
import app.adapters.NewItemsAdapter;
import app.ui.binding.RefreshableListBinding;
import callbacks.ViewModelCallback;
import app.itemlist.FixedCallbackHolder;
import app.util2.AppHelpers;
import app.ui.layout.LazyInitializer;
import app.livedata.FunctionObserver;
import app.update.ErrorReporter;
import app.sync2.SyncType;
import app.inventory4.ClearedState;
import viewmodels.NewItemsListViewModel;
import app.badge.DividerDecoration;

public final class NewItemsListFragment extends BaseListFragment implements ListItemMarker {
    /**
     * Holds one property reference per delegated property; getBinding passes entry 0 so the
     * delegate can resolve the binding.
     */
    public static final KProperty[] propertyDelegates;
    public static final InvoicesPage Companion = new InvoicesPage();
    public static final String TAG = "NewItemsListFragment";
    public static final int titleRes = R.string.title_activity_new_items;
    public static final int menuRes = R.menu.empty;
    public static final int colorRes = R.color.new_items_primary;
    /** colorRes under the name the item details screen paints a new item's window with. */
    public static final int backgroundColorRes = colorRes;
    public static final boolean showToolbar = true;
    /**
     * The binding comes from BindNewItems.instance through this delegate, and getBinding is its
     * only reader in this class.
     */
    public final FragmentBindingDelegate binding = new FragmentBindingDelegate(this, BindNewItems.instance);
    /**
     * The store supplier and factory provider share one lazy owner, so the store and the factory
     * come from the same object.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * The adapter receives this fragment, which implements ListItemMarker.
     */
    public final NewItemsAdapter adapter = new NewItemsAdapter(this);

    static {
        // The descriptor names getBinding with its declared return type and serves only to
        // describe the delegated binding property.
        PropertyReference1Impl property = new PropertyReference1Impl(NewItemsListFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentNewItemsBinding;", 0);
        propertyDelegates = new KProperty[]{property};
    }

    public NewItemsListFragment() {
        super(R.layout.fragment_new_items);
        // The owner lambda wraps this fragment; its value is not created here but on first use of
        // the lazy.
        Lazy lazy = LazyKt.lazy(new LazyInitializer(new OwnerLambda(this, 26), 24));
        this.viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(NewItemsListViewModel.class), new ViewModelStoreSupplier(lazy, 12), new DefaultFactoryProvider(this, lazy, 21), new ViewModelStoreSupplier(lazy, 13));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getValue builds the view model on its first call; later calls return the same instance.
        androidx.lifecycle.ViewModelLazy lazy = this.viewModel;
        // Only once the data holder has started are the items reset, updates subscribed and the callback set.
        // Otherwise the user is sent to the main activity.
        if (((NewItemsListViewModel) lazy.getValue()).repository.started.get()) {
            NewItemsListViewModel newItemsViewModel = (NewItemsListViewModel) lazy.getValue();
            // Items are reset to ClearedState before the view model is registered for message
            // group updates.
            newItemsViewModel.mutableItems.setValue(ClearedState.INSTANCE);
            // Removing the observer before observeForever keeps the view model registered only
            // once, even if onCreate runs again on the same view model.
            newItemsViewModel.repository.messageStore.groups.removeObserver(newItemsViewModel);
            newItemsViewModel.repository.messageStore.groups.observeForever(newItemsViewModel);
            ViewModelCallback callback = new ViewModelCallback(29, newItemsViewModel);
            FixedCallbackHolder fixedCallbackHolder = newItemsViewModel.callbackHolder;
            // getClass() serves only as a null check here: a null holder throws
            // NullPointerException before the callback is assigned.
            fixedCallbackHolder.getClass();
            fixedCallbackHolder.callback = callback;
            return;
        }
        int i2 = MainActivity.ZERO_VALUE;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // If the repository has not started, nothing is observed and the user is sent to the main
        // activity.
        AppHelpers.openMainActivity(requireActivity);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "refreshLayout");
        // On every resume the refresh layout is handed back to ErrorReporter.
        ErrorReporter.resume(swipeRefreshLayout);
    }

    @Override
    public final void startSync() {
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "refreshLayout");
        // The refresh is started with NEW_ITEMS_PULL_SYNC as its sync type.
        ErrorReporter.startRefresh(swipeRefreshLayout, SyncType.NEW_ITEMS_PULL_SYNC);
    }

    /**
     * Observation is tied to the view lifecycle owner, and updates go to the method referenced as
     * onLoadFinished.
     */
    @Override
    public final void observeData() {
        ((NewItemsListViewModel) this.viewModel.getValue()).items.observe(getViewLifecycleOwner(), new FunctionObserver(24, new ObserverCallback(1, this, NewItemsListFragment.class, "onLoadFinished", "onLoadFinished(Lcom/priverel/viewmodels/NewItemsListViewModel$NewItemsState;)V", 0, 27)));
    }

    public final RefreshableListBinding getBinding() {
        return (RefreshableListBinding) this.binding.getValue(this, propertyDelegates[0]);
    }

    @Override
    public final void setupViews() {
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        // The layout's own saved state is not restored. Its refresh state comes from ErrorReporter
        // instead.
        swipeRefreshLayout.setSaveEnabled(false);
        ErrorReporter.setupRefreshLayout(swipeRefreshLayout);
        RecyclerView recyclerView = getBinding().recyclerView;
        // This LayoutManager is the superslim class, not one of RecyclerView's own layout
        // managers.
        recyclerView.setLayoutManager(new LayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        // The adapter is set after the layout manager and divider, so it is attached to an already
        // configured view.
        recyclerView.setAdapter(this.adapter);
    }
}
