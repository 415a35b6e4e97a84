package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

import app.badge.NavItemRouter;
import app.coroutine.EntityHolder;
import app.order3.OrderEntity;
import app.factory.ObjectLocator;
import model.PrintSettings;
import app.printing.BluetoothPrintManager;
import app.session.StoreLocationManager;
import app.settings.AppPreferences;

/**
 * Holds the picked and pending task lists and turns each one into display rows.
 */
public final class PickUpViewModel extends androidx.lifecycle.ViewModel {
    public final EntityHolder repository;
    public final AppPreferences pickUpRepository;
    public final BluetoothPrintManager cartRepository;
    public final NavItemRouter orderRepository;
    public final StoreLocationManager sealRepository;
    public final PrintSettings navigator;
    public final androidx.lifecycle.MediatorLiveData pickedLiveData;
    public final androidx.lifecycle.MediatorLiveData pendingLiveData;
    public final androidx.lifecycle.MediatorLiveData pickedData;
    public final androidx.lifecycle.MediatorLiveData pendingData;
    public int caseCount;
    public LinkedList pendingItems;
    public LinkedList pickedItems;
    /**
     * The orders tabs' lists (OrdersTabsFragment, the parent whose view model the orders lists
     * share): the orders not yet submitted and the submitted ones (queued), each fed from the
     * order source of the tabs' location filter.
     */
    // orders is pickedData (the in-progress page, OrderListFragment); pendingData (the
    // submitted page, SubmittedOrdersFragment) holds queuedOrders as that page's rows.
    public final androidx.lifecycle.MediatorLiveData<java.util.List<OrderEntity>> orders;
    public final androidx.lifecycle.MediatorLiveData<java.util.List<OrderEntity>> queuedOrders;
    /** queuedOrders, whose count the submitted tab shows. */
    public final androidx.lifecycle.LiveData<java.util.List<OrderEntity>> submittedOrders;
    /** orders, whose count the in-progress tab shows. */
    public final androidx.lifecycle.LiveData<java.util.List<OrderEntity>> inProgressOrders;
    /** The orders tabs' page while the pager has no adapter (between onStop and onStart). */
    public int submittedOrdersSelectedPageIndex;

    public PickUpViewModel() {
        this.repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        Object object = ObjectLocator.getInstance(AppPreferences.class);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        this.pickUpRepository = (AppPreferences) object;
        Object object2 = ObjectLocator.getInstance(BluetoothPrintManager.class);
        Intrinsics.checkNotNullExpressionValue(object2, "get(...)");
        this.cartRepository = (BluetoothPrintManager) object2;
        this.orderRepository = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
        this.sealRepository = (StoreLocationManager) ObjectLocator.getInstance(StoreLocationManager.class);
        this.navigator = (PrintSettings) ObjectLocator.getInstance(PrintSettings.class);
        java.util.List emptyList = CollectionsKt.emptyList();
        this.pickedItems = new LinkedList(emptyList);
        this.pendingItems = new LinkedList(emptyList);
        androidx.lifecycle.MediatorLiveData pickedSource = new androidx.lifecycle.MediatorLiveData();
        this.pickedLiveData = pickedSource;
        androidx.lifecycle.MediatorLiveData pendingSource = new androidx.lifecycle.MediatorLiveData();
        this.pendingLiveData = pendingSource;
        // pickedData and pickedLiveData are one object, and so are pendingData and
        // pendingLiveData.
        this.pickedData = pickedSource;
        this.pendingData = pendingSource;
        this.orders = pickedSource;
        this.inProgressOrders = pickedSource;
        this.queuedOrders = new androidx.lifecycle.MediatorLiveData<>();
        this.submittedOrders = this.queuedOrders;
        // The submitted page's rows (its OrderAdapter's entries): one row a submitted order.
        pendingSource.addSource(this.queuedOrders, orders -> {
            java.util.ArrayList<SectionedEntry> rows = new java.util.ArrayList<>();
            for (Object order : (java.util.List) orders) {
                rows.add(new OrderData(0, (OrderEntity) order, false, null));
            }
            pendingSource.setValue(rows);
        });
    }

}
