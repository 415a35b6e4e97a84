/*
 * View model behind the order screen: it loads one order into currentOrder, mirrors the
 * ItemTagList's lines into LiveData, and answers the screen's questions about what may be edited,
 * submitted or shown. Services come from ObjectLocator in the constructor. loadOrder must succeed
 * before most order checks, which throw the Kotlin uninitialized-property exception while
 * currentOrder is unset; isCartonOrder, isPackOrder, isBLPCredit and getOrder treat a missing
 * order as false or null instead. onCleared resets the print manager, unregisters this view model
 * from the ItemTagList and clears its items.
 */
package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.badge.NavItemRouter;
import app.coroutine.EntityHolder;
import customers.CustomerSource;
import app.entity.ItemDetails;
import app.entity.ItemTypeInfo;
import app.factory.ObjectLocator;
import app.inventory3.OrderItemDao;
import app.itemlist.ItemTagList;
import app.itemlist.ReturnsListener;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.printing.BluetoothPrintManager;
import java.util.ArrayList;
import java.util.List;
import model.PrintSettings;
import model.SubmitStatus;
import kotlin.jvm.internal.Intrinsics;

public final class OrderViewModel extends ViewModel implements ReturnsListener {
    public final BluetoothPrintManager orderManager;

    public final MutableLiveData itemsLiveData;

    public final ItemTagList returnsManager;
    public final NavItemRouter locationService;
    public final EntityHolder repository;

    public final PrintSettings settingsRepository;

    public OrderEntity currentOrder;

    public List<OrderItem> filteredItems;

    public final MutableLiveData<List<OrderItem>> items;
    public long selectedOrderId;

    public OrderViewModel() {
        this.repository = (EntityHolder) ObjectLocator.get(EntityHolder.class);
        this.orderManager = (BluetoothPrintManager) ObjectLocator.get(BluetoothPrintManager.class);
        this.returnsManager = (ItemTagList) ObjectLocator.get(ItemTagList.class);
        this.locationService = (NavItemRouter) ObjectLocator.get(NavItemRouter.class);
        this.settingsRepository = (PrintSettings) ObjectLocator.get(PrintSettings.class);
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.itemsLiveData = mutableLiveData;
        this.items = mutableLiveData;
        // -1 means no specific order was asked for; loadOrder uses the same value to pick the
        // repository's current order.
        this.selectedOrderId = -1L;
        this.filteredItems = new ArrayList();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.orderManager.reset();
        this.returnsManager.removeListener(this);
        this.returnsManager.clearItems();
    }

    @Override // app.itemlist.ReturnsListener
    public final void onItemsChanged() {
        // items and filteredItems end up holding the same list object from returnsManager, so
        // later changes to that list show through both.
        this.itemsLiveData.setValue(this.returnsManager.items);
        List filtered = this.returnsManager.items;
        Intrinsics.checkNotNullExpressionValue(filtered, "getFiltered(...)");
        this.filteredItems = filtered;
    }

    public final ItemDetails getLocation() {
        CustomerSource customerSource = this.repository.customerSource;
        OrderEntity orderEntity = this.currentOrder;
        if (orderEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            orderEntity = null;
        }
        // Throws the uninitialized exception with no order, and a NullPointerException when the
        // customer source has no location for the order's locationId, so callers never get null.
        ItemDetails location = customerSource.findLocation(orderEntity.locationId);
        if (location != null) {
            return location;
        }
        throw new NullPointerException("Location not found");
    }

    public final boolean loadOrder(long j) {
        // selectedOrderId is updated even when the lookup below fails and returns false;
        // currentOrder then keeps whatever order it held before.
        this.selectedOrderId = j;
        // With -1 the repository's current order is used; with any other id the order is fetched,
        // and an unsubmitted one also becomes the repository's current order.
        if (j == -1) {
            OrderEntity currentOrder = this.repository.orders.getCurrentOrder();
            if (currentOrder == null) {
                return false;
            }
            this.currentOrder = currentOrder;
        } else {
            OrderEntity findOrder = this.repository.orders.findOrder(j);
            if (findOrder == null) {
                return false;
            }
            this.currentOrder = findOrder;
            if (!findOrder.isSubmitted()) {
                OrderEntity orderEntity = this.currentOrder;
                if (orderEntity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    orderEntity = null;
                }
                this.repository.orders.setCurrentOrder(orderEntity);
            }
        }
        OrderEntity orderEntity2 = this.currentOrder;
        if (orderEntity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            orderEntity2 = null;
        }
        // Lines are reloaded from the DAO unless the order is unsubmitted and already holds lines:
        // a submitted order is reloaded, and so is an unsubmitted one with no lines.
        if (orderEntity2.orderState != SubmitStatus.NOT_SUBMITTED || !(!orderEntity2.items.isEmpty())) {
            OrderEntity orderEntity3 = this.currentOrder;
            if (orderEntity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                orderEntity3 = null;
            }
            EntityHolder entityHolder = this.repository;
            orderEntity3.setItems(((OrderItemDao) entityHolder.orders.orderDao).getItemsForOrder(orderEntity3.orderId));
        }
        return true;
    }

    public final boolean canEditItems() {
        OrderEntity orderEntity = this.currentOrder;
        OrderEntity orderEntity2 = null;
        if (orderEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            orderEntity = null;
        }
        // Editing needs a nonzero carton count and a regular, smart or credit order; with zero
        // cartons the type is never checked.
        if (orderEntity.cartonsCount != 0) {
            OrderEntity orderEntity3 = this.currentOrder;
            if (orderEntity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                orderEntity3 = null;
            }
            if (!orderEntity3.isRegularOrSmart()) {
                OrderEntity orderEntity4 = this.currentOrder;
                if (orderEntity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                } else {
                    orderEntity2 = orderEntity4;
                }
                if (!orderEntity2.isCredit()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isCompleted() {
        OrderEntity orderEntity = this.currentOrder;
        if (orderEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            orderEntity = null;
        }
        // True exactly for credit orders.
        return orderEntity.isCredit();
    }

    public final boolean canSubmit() {
        // A submitted order never qualifies; an unsubmitted one does if it is regular, pre-book,
        // smart or credit.
        if (!isSaved()) {
            OrderEntity orderEntity = this.currentOrder;
            OrderEntity orderEntity2 = null;
            if (orderEntity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                orderEntity = null;
            }
            if (!orderEntity.isRegular()) {
                OrderEntity orderEntity3 = this.currentOrder;
                if (orderEntity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    orderEntity3 = null;
                }
                if (!orderEntity3.isPreBook()) {
                    OrderEntity orderEntity4 = this.currentOrder;
                    if (orderEntity4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        orderEntity4 = null;
                    }
                    if (!orderEntity4.isSmart()) {
                        OrderEntity orderEntity5 = this.currentOrder;
                        if (orderEntity5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                        } else {
                            orderEntity2 = orderEntity5;
                        }
                        if (!orderEntity2.isCredit()) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final boolean hasStoreSelected() {
        // typeInfo's current value may be null, which counts as no store selected.
        ItemTypeInfo selectedType = (ItemTypeInfo) this.repository.typeInfo.value;
        return selectedType != null && selectedType.isClType();
    }

    public final boolean isCancelled() {
        OrderEntity orderEntity = this.currentOrder;
        if (orderEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            orderEntity = null;
        }
        // True exactly when the order is a shelf tag order.
        return orderEntity.isShelfTag();
    }

    public final boolean isSaved() {
        OrderEntity orderEntity = this.currentOrder;
        if (orderEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            orderEntity = null;
        }
        return orderEntity.isSubmitted();
    }

    public final boolean isTerritoryRestricted() {
        ItemTypeInfo selectedType = (ItemTypeInfo) this.repository.typeInfo.value;
        // Only the type codes WD and XT count, compared case-sensitively.
        return selectedType != null && (selectedType.typeCode.equals("WD") || selectedType.typeCode.equals("XT"));
    }

    /** The order holds cartons: their count is shown. */
    public final boolean isCartonOrder() {
        return currentOrder != null && currentOrder.cartonsCount > 0;
    }

    /** The order holds packs: their count is shown. */
    public final boolean isPackOrder() {
        return currentOrder != null && currentOrder.packCount > 0;
    }

    /** The order on screen, as the Kotlin screens read it (viewModel.order). */
    public final OrderEntity getOrder() {
        // Null until loadOrder succeeds, unlike the checks above, which throw in that state.
        return currentOrder;
    }

    /** canSubmit() as a Kotlin property. */
    public final boolean getCanSubmit() {
        return canSubmit();
    }

    /** hasStoreSelected() as a Kotlin property. */
    public final boolean getHasStoreSelected() {
        return hasStoreSelected();
    }

    /**
     * Whether the location allows shelf tag orders (the AllowShelfTagOrder setting), which the
     * order screen's create-shelf-tag-order action needs.
     */
    public final boolean isAllowedShelfTagOrder() {
        return this.repository.preferenceStore.getPreference("AllowShelfTagOrder");
    }

    // kotlin (pricing)
    /**
     * returnsManager (the order's lines as the screen filters them; the same located instance)
     * under the name the order screen's search box filters it by (ScreenTextWatcher kind 4).
     */
    public final ItemTagList filterManager = (ItemTagList) ObjectLocator.get(ItemTagList.class);

    /**
     * A credit order that goes in totes with seal ids (the UseToteAndSealIDsForCreditOrders
     * setting, as the credit order steps read it): the order screen offers it a new tote.
     */
    public final boolean isBLPCredit() {
        // Both the credit type and the setting must hold; the setting is queried on each call
        // rather than cached here.
        return currentOrder != null && currentOrder.orderType == model.OrderType.CREDIT
                && this.repository.flags.isEnabled("UseToteAndSealIDsForCreditOrders");
    }

    // filterManager (the one ItemTagList, the order screen's search and tags) is declared above
    // (kotlin's block); screens-b added it a second time.

    /** canEditItems under the name the order screen's print-tags result reads (ResultHandler 1). */
    public final boolean isEditable() {
        return canEditItems();
    }

    /** isSaved (the order is submitted) under the name the order screen's print-tags result reads. */
    public final boolean isSubmitted() {
        return isSaved();
    }

    /** The order's location (getLocation) under its columns' names, for the order summary sheet. */
    public final entity.Location getLocationAddress() {
        // Throws like getLocation when the order or its location is missing.
        return new entity.Location(getLocation());
    }
}
