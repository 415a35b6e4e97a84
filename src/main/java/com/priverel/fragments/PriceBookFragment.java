/*
 * Shows the price book as a searchable, filterable list and turns quantity changes on its rows
 * into runs of an order workflow. An OrderListViewModel, resolved lazily through a ViewModelLazy,
 * holds the filter manager, the repository with its order controller and sync status, and the
 * LiveData the screen observes. The base class drives setup through setupViews, startSync and
 * observeData, while the view binding is reached through bindingDelegate. A quantity change finds
 * or builds an OrderItem, adds it to the current order and starts a SimpleAction whose steps run
 * in the order added. EventBus events for inventory and sync refresh the list and the progress
 * views.
 */
package com.priverel.fragments;

import app.ui.viewbinding.FragmentBindingDelegate;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import app.livedata.SingleLiveEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ScreenTouchListener;
import com.google.android.material.search.SearchOrdersController;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

import app.filter.TextSearchFilter;

import app.itemlist.CartItemList;

import com.google.android.material.snackbar.Snackbar;

import app.ui.ActionClickListener;
import app.ui.BaseListFragment;
import app.ui.EditorActionListener;
import app.ui.EventPoster;
import app.ui.ForwardingObserver;
import app.ui.UiEventCollector;
import app.ui.FragmentViewModelProviderLambda;
import app.dialog.ViewModelStoreSupplier;
import app.ui.layout.LazyInitializer;
import app.ui.PriceBookClickListener;
import app.ui.PriceBookFragmentSpec;
import app.ui.PricebookBindingFactory;
import app.ui.SearchTextWatcher;
import app.dialog.ViewModelFactoryProvider;

import widgets.CgoDetailCallbacks;
import app.badge.DividerDecoration;
import app.badge.SpacingItemDecoration;

import app.order.ExcessiveQuantityCheck;
import app.order.MinQuantityTask;
import app.order.OrderAction;
import steps.OrderStep;
import app.order.OrderWorkflowStep;
import app.order.PreBookedItemTask;
import app.order.WorkflowStep;

import app.ui.binding.FlyerViewBindings;
import app.ui.binding.PricebookBinding;

import app.inventory4.ConnectionCheckTask;
import app.inventory4.ItemFilterFunction;
import app.inventory4.OrderListViewModel;
import app.inventory4.UploadTimestampTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core2.DialogManager;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.LazyKt;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapters.PricebookItemAdapter;
import app.adapters.PricebookItemListener;
import app.adapters.SelectionListAdapter;
import app.adapters.SelectionListener;

import kotlin.reflect.KProperty;

import app.order3.OrderEntity;
import app.order3.OrderItem;


import app.entity.PricebookItemEntity;
import app.settings.AppPreferences;
import app.factory.ObjectLocator;
import app.util2.AppHelpers;
import app.ui.util.ViewUtils;
import app.dispatch2.SwitchingCallback;
import app.lambdas.DispatchLambda;
import app.inventory.OrderActionHandler;
import cart.CartItemCheck;
import filtertasks.FilterTask;
import validations.OrderValidation;
import actions.SimpleAction;
import actions.BaseAction;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import app.dialog.state.DialogRequest;
import app.clock.InventoryEvent;
import app.sync2.SyncType;
import app.update.ErrorReporter;
import app.badge.BadgeUtils;
import cgo.CgoSyncResultEvent;
import cgo.CgoSyncStateEvent;
import kotlin.text.StringsKt;
import filter.ItemFilter;

/**
 * List screen that also acts as the listener for its own item adapter and footer adapter, since
 * both constructors receive this.
 */
public final class PriceBookFragment
        extends BaseListFragment
        implements PricebookItemListener, SelectionListener {

    /**
     * Holds one KProperty, the binding property; getBinding passes element 0 to bindingDelegate,
     * so the array must keep that entry first.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Spec object shared by every static alias declared below it; those aliases are initialised
     * after the static block, so they see the built spec.
     */
    public static final PriceBookFragmentSpec fragmentSpec;

    /**
     * Tag string and resource ids for the screen's title, menu and theme colour, all fixed in the
     * static block.
     */
    public static final String TAG;

    public static final int titleRes;

    public static final int menuRes;

    public static final int themeColorRes;

    /**
     * Always true here; also exposed as showToolbar.
     */
    public static final boolean enabled;

    /**
     * Built in startSync around the action button, so it is null until startSync has run.
     */
    public CgoDetailCallbacks detailCallbacks;

    /**
     * The update prompt built in setupViews; set back to null in onDestroyView so the fragment
     * does not keep the destroyed view's action button.
     */
    public Snackbar snackbar;

    /**
     * Creates or fetches the OrderListViewModel on first getValue; getViewModel is the only
     * reader.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Search box watcher, attached in onResume and removed in onPause, so typing only reaches it
     * while the screen is resumed.
     */
    public final SearchTextWatcher filterWatcher;

    /**
     * Adapter for the main item list; it is also given to BadgeUtils.attach in startSync.
     */
    public final PricebookItemAdapter itemAdapter;

    /**
     * Adapter set on the search bar's pager in onViewCreated; clearing its selection calls
     * onSelectionCleared here.
     */
    public final SelectionListAdapter footerAdapter;

    /**
     * Produces the PricebookBinding for this fragment through PricebookBindingFactory.INSTANCE.
     */
    public final FragmentBindingDelegate bindingDelegate;

    static {
        // The property reference names getBinding and the binding type, so it must match the
        // getBinding method of this class.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PriceBookFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentPricebookBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
        fragmentSpec = new PriceBookFragmentSpec();
        TAG = "PriceBookFragment";
        titleRes = R.string.title_activity_pricebook;
        menuRes = R.menu.pricebook;
        themeColorRes = R.color.theme_primary;
        enabled = true;
    }

    /** fragmentSpec under the name the navigation callers use; set after the static block above. */
    public static final PriceBookFragmentSpec NAV_ITEM = fragmentSpec;

    /** fragmentSpec under the other names callers read it by (the screen's companion). */
    public static final PriceBookFragmentSpec Companion = fragmentSpec;
    /**
     * Each alias points at the same fragmentSpec instance.
     */
    public static final PriceBookFragmentSpec viewBindingFactory = fragmentSpec;
    public static final PriceBookFragmentSpec priceBookFragmentNavItem = fragmentSpec;

    /** enabled and themeColorRes under the names PriceBookFragmentSpec reads them by. */
    public static final boolean showToolbar = enabled;
    public static final int colorRes = themeColorRes;

    public PriceBookFragment() {
        // The layout id goes to the base class, which inflates it.
        super(R.layout.fragment_pricebook);
        // ownerProducer wrapped in a lazy, so every producer below shares one owner and resolves
        // it only once.
        FragmentViewModelProviderLambda ownerProducer = new FragmentViewModelProviderLambda(this, 5);
        Lazy ownerLazy = LazyKt.lazy(new LazyInitializer(ownerProducer, 0));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OrderListViewModel.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerLazy, 24);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(ownerLazy, 25);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, ownerLazy, 27);
        // ViewModelLazy takes class, store producer, factory producer and extras producer in that
        // order; nothing is created until getValue is first called.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        filterWatcher = new SearchTextWatcher(this, 2);
        itemAdapter = new PricebookItemAdapter(this);
        footerAdapter = new SelectionListAdapter(this);
        bindingDelegate = new app.ui.viewbinding.FragmentBindingDelegate(this, PricebookBindingFactory.INSTANCE);
    }

    /**
     * Looks up the order row for the item id and unit flag; a found row is wrapped in a new
     * OrderItem built from it, and when none is found one is built from the price book entry, so
     * the caller always gets a new object.
     */
    public final OrderItem getOrCreateRow(PricebookItemEntity pricebookItemEntity, boolean bl) {
        OrderItem orderItem = getViewModel().repository.orderController.findItem(pricebookItemEntity.itemId, bl);
        return orderItem != null ? new OrderItem(orderItem) : new OrderItem(pricebookItemEntity, bl);
    }

    /**
     * Every view model access in this class goes through here, so all of them share the single
     * instance held by viewModelLazy.
     */
    public final OrderListViewModel getViewModel() {
        return (OrderListViewModel) viewModelLazy.getValue();
    }

    /** getViewModel under the name the price book row's popup click reads it by. */
    public final OrderListViewModel getOrderListViewModel() {
        return getViewModel();
    }

    /**
     * The row's details button: posts the item's selection event, as postSelectionEvent does, for
     * the unit the row shows.
     */
    public final void showItem(long itemId, boolean alternateUnit) {
        postSelectionEvent(itemId, alternateUnit);
    }

    /** updateItemQuantity under the name the price book row's quantity clicks call. */
    public final boolean changeQuantity(PricebookItemEntity pricebookItemEntity, boolean alternateUnit, int quantity) {
        return updateItemQuantity(pricebookItemEntity, alternateUnit, quantity);
    }

    /**
     * Empties the search box and shows the number of items as its hint. With 1 item the quantity
     * string picks its singular form; with 12 it picks the plural one and formats 12. Clearing the
     * text would reach filterWatcher if it were attached, but the callers here run before onResume
     * adds it.
     */
    public final void updateSearchHint() {
        EditText editText = (EditText) getBinding().searchBar.etSearch;
        editText.getText().clear();
        List list = getViewModel().filterManager.items;
        editText.setHint(getResources().getQuantityString(R.plurals.fmt_items, list.size(), Integer.valueOf(list.size())));
    }

    public final void updateProgressVisibility() {
        PricebookBinding pricebookBinding = getBinding();
        // True while the repository's sync has not completed.
        boolean bl = !((AtomicBoolean) getViewModel().repository.syncStatus.completed).get();
        View flProgress = pricebookBinding.flProgress;
        // 0 is View.VISIBLE and 8 is View.GONE, so both progress views show only while sync is
        // unfinished.
        flProgress.setVisibility(bl ? 0 : 8);
        View progressBar = pricebookBinding.progressBar;
        progressBar.setVisibility(bl ? 0 : 8);
    }

    /**
     * Posts a DialogRequest holding the item id and the flag on the default EventBus.
     */
    public final void postSelectionEvent(long regard, boolean deleting) {
        EventBus.getDefault().post(new DialogRequest(regard, deleting));
    }

    /**
     * Runs UploadTimestampTask in the view model's scope with the query and a fresh
     * SingleLiveEvent, then forwards whatever that event emits to EventPoster.instance. A new
     * event per call gives each query its own observer, and binding it to the view lifecycle
     * removes that observer when the view is destroyed.
     */
    public final void applySearchQuery(String query) {
        OrderListViewModel orderListViewModel = getViewModel();
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(orderListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadTimestampTask(orderListViewModel, query, singleLiveEvent, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        EventPoster eventPoster = EventPoster.instance;
        singleLiveEvent.observe(viewLifecycleOwner, new ForwardingObserver(0, eventPoster));
    }

    /**
     * Returns whether the order workflow is still running after its first proceed; it returns
     * false at once when the quantity does not change.
     */
    public final boolean updateItemQuantity(PricebookItemEntity pricebookItemEntity, boolean z, int quantityItems) {
        OrderItem orderItem = getOrCreateRow(pricebookItemEntity, z);
        // The row's quantity is overwritten with the difference from its current value. With 3 on
        // the row and 5 requested it becomes 2; with 5 requested over 5 it becomes 0 and nothing
        // else happens.
        if ((orderItem.quantity = quantityItems - orderItem.quantity) == 0) {
            return false;
        }
        FragmentActivity fragmentActivity = getActivity();
        SearchOrdersController orderController = getViewModel().repository.orderController;
        // The row joins the current order, or a new one if none exists, and takes that order's id.
        OrderEntity orderEntity = orderController.getCurrentOrderOrNew();
        orderEntity.items.add(orderItem);
        orderItem.orderId = orderEntity.orderId;
        Workflow workflow;
        // A new workflow is built only when WorkflowManager allows a start; otherwise the idle
        // workflow is proceeded and its running state is returned.
        if (WorkflowManager.canStart()) {
            // The steps run in the order they are added
            SimpleAction simpleAction = new SimpleAction(fragmentActivity, orderEntity);
            simpleAction.addStep(new OrderActionHandler(simpleAction, 11));
            simpleAction.addStep(new WorkflowStep(simpleAction, 8));
            simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 7));
            simpleAction.addStep(new OrderWorkflowStep(simpleAction));
            simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 6));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 23));
            simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 12));
            simpleAction.addStep(new WorkflowStep(simpleAction, 3));
            simpleAction.addStep(new OrderStep(simpleAction, 1));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 9));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 20));
            simpleAction.addStep(new OrderValidation(simpleAction, 18));
            simpleAction.addStep(new OrderValidation(simpleAction, 16));
            simpleAction.addStep(new OrderValidation(simpleAction, 17));
            // FilterTask needs its filter manager set to the located CartItemList before it is
            // added and run.
            FilterTask filterTask = new FilterTask(simpleAction);
            filterTask.filterManager = (CartItemList) ObjectLocator.getInstance(CartItemList.class);
            simpleAction.addStep(filterTask);
            simpleAction.addStep(new OrderValidation(simpleAction, 12));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 7));
            simpleAction.addStep(new OrderValidation(simpleAction, 11));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 15));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 8));
            simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 0));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 13));
            simpleAction.addStep(new CartItemCheck(simpleAction));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 6));
            simpleAction.addStep(new ExcessiveQuantityCheck(simpleAction));
            simpleAction.addStep(new PreBookedItemTask(simpleAction));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 10));
            simpleAction.addStep(new MinQuantityTask(simpleAction));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 24));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 29));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 28));
            simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 4));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 25));
            simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 20));
            simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 2));
            simpleAction.addStep(new WorkflowStep(simpleAction, 2));
            // Registers the action as the current workflow and gets back the workflow that will be
            // driven.
            workflow = WorkflowManager.setCurrent(simpleAction);
        } else {
            workflow = WorkflowManager.idle;
        }
        // Starts the steps; isRunning reports whether the run is still in progress after that
        // first proceed.
        workflow.proceed();
        return workflow.isRunning();
    }

    /**
     * Puts the text search filter's query into the search box, or shows the item count hint when
     * that filter is absent.
     */
    public final void syncSearchText() {
        // 205 is the id of the text search filter
        ItemFilter itemFilter = getViewModel().filterManager.findFilter(205);
        TextSearchFilter textSearchFilter;
        // A filter with that id that is not a TextSearchFilter is treated like no filter.
        if (itemFilter instanceof TextSearchFilter) {
            textSearchFilter = (TextSearchFilter) itemFilter;
        } else {
            textSearchFilter = null;
        }
        if (textSearchFilter == null) {
            updateSearchHint();
            return;
        }
        String currentText = ((EditText) getBinding().searchBar.etSearch).getText().toString();
        String query = textSearchFilter.query;
        // The comparison ignores case, so a box holding "Milk" and a query of "milk" count as
        // equal and the text is left alone.
        if (StringsKt.equals(currentText, query, true)) {
            return;
        }
        EditText editText = (EditText) getBinding().searchBar.etSearch;
        // The watcher is passed in along with the new text.
        app.text.TextFields.setTextSilently(editText, filterWatcher, query);
    }

    @Override
    public final void onSelectionCleared() {
        // Forwards the footer adapter's clear event to the filter manager.
        getViewModel().filterManager.clearSelection();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration here is paired with unregister in onDestroy, so the event handlers below
        // run from creation to destruction, even while the view is gone.
        EventBus.getDefault().register(this);
        // When the repository is not ready, the main activity is opened instead of relying on this
        // screen's data.
        if (!getViewModel().repository.ready.get()) {
            int zeroValue = MainActivity.ZERO_VALUE;
            FragmentActivity fragmentActivity = requireActivity();
            AppHelpers.openMainActivity(fragmentActivity);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Makes the activity rebuild its options menu for this screen.
        requireActivity().invalidateOptionsMenu();
        OrderListViewModel orderListViewModel = getViewModel();
        // The view model listens to its own filter manager; this happens on every view creation.
        orderListViewModel.filterManager.addListener(orderListViewModel);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        snackbar = null;
        super.onDestroyView();
    }

    /**
     * Runs on the main thread, and pushes the filter manager's current items into ordersData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(InventoryEvent inventoryEvent) {
        if (inventoryEvent == null) {
            return;
        }
        OrderListViewModel orderListViewModel = getViewModel();
        orderListViewModel.ordersData.setValue(orderListViewModel.filterManager.items);
    }

    @Override
    public final void onPause() {
        ((EditText) getBinding().searchBar.etSearch).removeTextChangedListener(filterWatcher);
        // Removing the watcher before pausing keeps text changes made while paused from reaching
        // it.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The search box is synced before the watcher is attached, so that update is not handled
        // as typing.
        syncSearchText();
        ((EditText) getBinding().searchBar.etSearch).addTextChangedListener(filterWatcher);
        OrderListViewModel orderListViewModel = getViewModel();
        // Starts ConnectionCheckTask in the view model scope on each resume.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(orderListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionCheckTask(orderListViewModel, null));
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        // Pull to refresh is enabled only when the preference is set; it defaults to false.
        swipeRefreshLayout.setEnabled(((AppPreferences) ObjectLocator.getInstance(AppPreferences.class)).prefs
                .getBoolean("is_pricebook_pull_to_refresh_enabled", false));
    }

    /**
     * Sets up the search bar's toolbar menu and filter pager, then shows the initial hint and
     * progress state.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Toolbar toolbar = (Toolbar) getBinding().searchBar.tabLayout;
        toolbar.inflateMenu(R.menu.filter_bar);
        // Wires the show filter item through ViewUtils with its label and disabled colour.
        ViewUtils.handleFragmentMenuClick(toolbar.getMenu().findItem(R.id.action_show_filter), this,
                R.string.action_show_filter, R.color.theme_primary_disabled);
        // Collapse/expand and reset are hidden on this screen.
        toolbar.getMenu().findItem(R.id.action_collapse_expand).setVisible(false);
        toolbar.getMenu().findItem(R.id.action_reset_filter).setVisible(false);
        RecyclerView recyclerView = (RecyclerView) getBinding().searchBar.pager;
        // Adds spacing of half the standard margin between pager items.
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard_half), 0));
        recyclerView.setAdapter(footerAdapter);
        updateSearchHint();
        updateProgressVisibility();
    }

    @Override
    public final void onSelect(ItemFilter itemFilter) {
        OrderListViewModel orderListViewModel = getViewModel();
        int n = itemFilter.getId();
        CartItemList cartItemList = orderListViewModel.filterManager;
        com.bumptech.glide.c_2.N(cartItemList, n);
    }

    @Override
    public final void startSync() {
        PricebookBinding pricebookBinding = getBinding();
        pricebookBinding.actionButton.setOnClickListener(new ActionClickListener(2));
        detailCallbacks = new CgoDetailCallbacks(pricebookBinding.actionButton);
        BadgeUtils.attach(itemAdapter, pricebookBinding.badgeView);
        SwipeRefreshLayout swipeRefreshLayout = pricebookBinding.refreshLayout;
        // Sets up the refresh layout for the current price book pull sync type.
        ErrorReporter.configureRefreshLayout(swipeRefreshLayout, SyncType.CURRENT_PRICEBOOK_PULL_SYNC);
        ScreenTouchListener touchListener = new ScreenTouchListener(3, this);
        pricebookBinding.itemList.setOnTouchListener(touchListener);
        FlyerViewBindings flyerViewBindings = pricebookBinding.searchBar;
        ((EditText) flyerViewBindings.etSearch).setOnEditorActionListener(new EditorActionListener(5, this));
        SwitchingCallback switchingCallback = new SwitchingCallback(17, this);
        ((Toolbar) flyerViewBindings.tabLayout).setOnMenuItemClickListener(switchingCallback);
        PriceBookClickListener priceBookClickListener = new PriceBookClickListener(this, 1);
        ((ImageView) flyerViewBindings.searchButton).setOnClickListener(priceBookClickListener);
    }

    @Override
    public final void observeData() {
        LiveData orders = getViewModel().orders;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        UiEventCollector onFilterChanged = new UiEventCollector(1, this, PriceBookFragment.class,
                "onFilterChanged", "onFilterChanged(Ljava/util/List;)V", 0, 4);
        // Each observer is a ForwardingObserver around a callback built with this fragment and a
        // method name and signature.
        orders.observe(viewLifecycleOwner, new ForwardingObserver(0, onFilterChanged));
        LiveData isLoading = getViewModel().isLoading;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        UiEventCollector onUpdateEventReceived = new UiEventCollector(1, this, PriceBookFragment.class,
                "onUpdateEventReceived", "onUpdateEventReceived(Ljava/lang/Boolean;)V", 0, 5);
        isLoading.observe(viewLifecycleOwner1, new ForwardingObserver(0, onUpdateEventReceived));
        LiveData currentOrder = (MutableLiveData) getViewModel().repository.orderController.orders;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        DispatchLambda dispatchLambda = new DispatchLambda(25, this);
        // Changes to the order controller's orders are handed to a DispatchLambda built with this
        // fragment.
        currentOrder.observe(viewLifecycleOwner2, new ForwardingObserver(0, dispatchLambda));
        MutableLiveData filtersLiveData = getViewModel().filterManager.filtersLiveData;
        // Filters are mapped with ItemFilterFunction.SPARSE_ARRAY_TO_LIST before observing; the
        // mapping only runs while the mapped LiveData has an active observer.
        LiveData mappedFilters = androidx.lifecycle.Transformations.map(filtersLiveData, ItemFilterFunction.SPARSE_ARRAY_TO_LIST);
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        UiEventCollector onFiltersChanged = new UiEventCollector(1, this, PriceBookFragment.class,
                "onFiltersChanged", "onFiltersChanged(Ljava/util/List;)V", 0, 6);
        mappedFilters.observe(viewLifecycleOwner3, new ForwardingObserver(0, onFiltersChanged));
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = getBinding().itemList;
        recyclerView.setAdapter(itemAdapter);
        recyclerView.addItemDecoration(new DividerDecoration(requireContext()));
        // No item animator, so list updates are applied without change animations.
        recyclerView.setItemAnimator(null);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        // The refresh layout does not save its own state across recreation.
        swipeRefreshLayout.setSaveEnabled(false);
        ErrorReporter.setupRefreshLayout(swipeRefreshLayout);
        View actionButton = getBinding().actionButton;
        Snackbar clickHost = Snackbar.make(actionButton,
                actionButton.getResources().getText(R.string.update_prompt), -2);
        clickHost.setAction(R.string.d_btn_update, new PriceBookClickListener(this, 0));
        snackbar = clickHost;
    }

    public final PricebookBinding getBinding() {
        KProperty property = delegatedProperties[0];
        // The delegate takes the fragment and the binding property to give back the binding.
        return (PricebookBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * Has no threadMode, so it runs on the thread that posted the event; it only acts while the
     * fragment is at least RESUMED.
     */
    @Subscribe
    public final void onEvent(CgoSyncResultEvent cgoSyncResultEvent) {
        if (cgoSyncResultEvent == null) {
            return;
        }
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            // Stops the pull-to-refresh spinner and updates the progress views from the sync
            // status.
            getBinding().refreshLayout.setRefreshing(false);
            updateProgressVisibility();
        }
    }

    /**
     * Same lifecycle check as the result handler, but it only updates the progress views.
     */
    @Subscribe
    public final void onEvent(CgoSyncStateEvent cgoSyncStateEvent) {
        if (cgoSyncStateEvent == null) {
            return;
        }
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            updateProgressVisibility();
        }
    }
}
