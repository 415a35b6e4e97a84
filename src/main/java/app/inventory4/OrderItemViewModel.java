package app.inventory4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.badge.StackHolder;
import app.cache.PreferenceStore;
import app.cache.RetailPriceRepository;
import app.cache.ParLevelStore;
import app.coroutine.EntityHolder;
import app.db.helpers.AppUtils;
import app.entity.PricebookItemEntity;
import app.entity.StockStatus;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.printing.BluetoothPrintManager;
import app.splash.DelegatingHandler;
import com.google.android.material.search.SearchOrdersController;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import model.OrderType;
import model.PrintSettings;

/**
 * Builds the order line for one pricebook item. currentItem is the regular line and editedItem the
 * isBc variant.
 */
public final class OrderItemViewModel extends ViewModel {

    public StockStatus itemSource;
    public OrderItem editedItem;
    public final DelegatingHandler itemAdapter;
    public final StackHolder settings;
    /** settings (the shared stack of viewed items) under the name the item links push to. */
    public final StackHolder itemHistory;
    public final PrintSettings customerLookup;
    public PricebookItemEntity pricebookItem;
    public boolean isPrimaryItem;

    public final MutableLiveData hasPendingItemState;
    public final MutableLiveData hasPendingItem;
    /** hasPendingItemState under the names the item details screen publishes a scan to and observes. */
    public final MutableLiveData scanMatched;
    public final MutableLiveData itemUpdates;
    /** itemHistory under the name the item details screen goes back through. */
    public final StackHolder replacementHistory;
    public final EntityHolder entityHolder;
    public final BluetoothPrintManager appCache;
    public OrderItem currentItem;

    public boolean isEditing;

    @Nullable
    public final OrderEntity getOrder() {
        EntityHolder entityHolder = this.entityHolder;
        if (entityHolder != null) {
            SearchOrdersController service = entityHolder.searchOrders;
            if (service != null) {
                return service.getCurrentOrder();
            }
        }

        return null;
    }

    /**
     * Returns editedItem while isEditing, otherwise currentItem. Whichever is chosen is expected
     * to be non-null.
     */
    @NonNull
    public final OrderItem getCurrentItem() {
        OrderItem item = this.isEditing ? this.editedItem : this.currentItem;
        Intrinsics.checkNotNull(item);
        return item;
    }

    /**
     * The names the item details screen (PricebookItemDetailsActivity) calls: the line shown
     * (getCurrentItem), the selected order (getOrder) and the order that a scan adds the line to
     * (getOrderWithNewItem).
     */
    @NonNull
    public final OrderItem getOrderItem() {
        return getCurrentItem();
    }

    /** getCurrentItem under the name the item image click (ClickHandler) calls. */
    @NonNull
    public final OrderItem getItem() {
        return getCurrentItem();
    }

    @Nullable
    public final OrderEntity getSelectedOrder() {
        return getOrder();
    }

    @NonNull
    public final OrderEntity getScanOrder() {
        return getOrderWithNewItem();
    }

    @NonNull
    public final OrderItem createOrderItem(@Nullable OrderEntity order, boolean isBc) {
        OrderItem baseItem = null;
        if (order != null) {
            for (OrderItem item : order.items) {
                if (item.itemId == this.getPricebookItem().itemId && item.isBc == isBc) {
                    baseItem = item;
                    break;
                }
            }
        }

        OrderItem itemClone = baseItem != null ? new OrderItem(baseItem) : new OrderItem(this.getPricebookItem(), isBc);
        if (order != null) {
            itemClone.orderId = order.orderId;
        }
        itemClone.isBc = isBc;
        return itemClone;
    }

    /**
     * pricebookItem must be set before any method that reads it. Reading it while unset ends in a
     * throw.
     */
    @NonNull
    public final PricebookItemEntity getPricebookItem() {
        PricebookItemEntity item = this.pricebookItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
            throw null;
        } else {
            return item;
        }
    }

    @NonNull
    public final OrderEntity getOrderWithNewItem() {
        EntityHolder entityHolder = this.entityHolder;
        SearchOrdersController service = entityHolder != null ? entityHolder.searchOrders : null;
        if (service != null) {
            OrderEntity order = service.getCurrentOrderOrNew();
            OrderItem item = new OrderItem(this.getCurrentItem());
            List items = order.items;
            if (items != null) {
                items.add(item);
            }
            return order;
        } else {
            throw new IllegalStateException("OrderEntityCache should be provided here");
        }
    }

    /**
     * Rebuilds currentItem, then editedItem. isPrimaryItem must be set before canModifyOrder and
     * isRetailPriceRequired are evaluated, because both read it.
     */
    public final void updateItems() {
        OrderEntity order = this.getOrder();
        this.currentItem = this.createOrderItem(order, false);

        OrderEntity service = this.getOrder();

        // in an open order, an item that isn't in it yet gets its quantity from the analytics holder
        if (service != null && this.isOrderOpen()) {
            Iterator iterator = service.items.iterator();
            Object element;
            while (true) {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
                OrderItem orderItem = (OrderItem) element;
                OrderItem currentItem = this.currentItem;
                if (currentItem != null && orderItem.itemId == currentItem.itemId && orderItem.isBc == currentItem.isBc) {
                    break;
                }
            }

            OrderItem existingItem = (OrderItem) element;
            // Only an item not yet in the order gets parLevelQuantity. It stays 0 when there is no
            // analytics holder.
            if (existingItem == null) {
                PricebookItemEntity pricebookItem1 = this.getPricebookItem();
                int quantity = 0;
                if (this.entityHolder != null && this.entityHolder.analyticsHolder != null) {
                    ParLevelStore analyticsHolder = this.entityHolder.analyticsHolder;
                    quantity = analyticsHolder.getItemQuantity(pricebookItem1.getUnitSize(), pricebookItem1.itemId);
                }
                OrderItem item = this.currentItem;
                if (item != null) {
                    item.parLevelQuantity = quantity;
                }
            }
        }

        boolean isOrderEligible = this.isOrderEligible();

        // first order item of this pricebook item that belongs to a smart set
        boolean containsBrokenCase = false;
        if (order != null && order.items != null) {
            OrderItem matchingItem = null;
            for (OrderItem item : order.items) {
                if (item.itemId == this.getPricebookItem().itemId && item.smartSetItemId != -1) {
                    matchingItem = item;
                    break;
                }
            }
            // isPrimaryItem is true only when the first smart-set line for this item has unitSize
            // 1. No such line gives false.
            containsBrokenCase = matchingItem != null && matchingItem.unitSize == 1;
        }
        this.isPrimaryItem = containsBrokenCase;

        boolean canModifyOrder = (this.getPricebookItem().isBrokenCase || isOrderEligible || this.isPrimaryItem);

        // An editable variant exists only outside an open order, for a broken-case,
        // credit-eligible or primary item that needs no retail price. Otherwise editing is
        // switched off, so getCurrentItem falls back to currentItem.
        if (!this.isOrderOpen() && canModifyOrder && !this.isRetailPriceRequired()) {
            this.editedItem = this.createOrderItem(order, true);
        } else {
            this.isEditing = false;
            this.editedItem = null;
        }
    }

    public final boolean hasPendingItem() {
        return this.editedItem != null;
    }

    /**
     * True only when searchOrders.u() holds and the current order's type is CREDIT. No order gives
     * false.
     */
    public final boolean isCreditOrder() {
        EntityHolder entityHolder = this.entityHolder;
        SearchOrdersController service = entityHolder != null ? entityHolder.searchOrders : null;
        if (service != null && service.hasActiveOrders()) {
            OrderEntity order = this.getOrder();
            OrderType orderType = order != null ? order.orderType : null;
            return orderType == OrderType.CREDIT;
        }

        return false;
    }

    /**
     * Applies to full-case items of unit size one, except primary items.
     */
    public final boolean isRetailPriceRequired() {
        return this.getPricebookItem().isUnitSizeOneFullCase() && !this.isPrimaryItem;
    }

    public final boolean isOrderEligible() {
        PreferenceStore service;
        EntityHolder entityHolder = this.entityHolder;
        return entityHolder != null && (service = entityHolder.preferenceStore) != null && service.isCreditOrderingEnabled(this.getOrder());
    }

    /**
     * Searches searchOrders.n() for a line equal to the current item. That order can differ from
     * getOrder().
     */
    public final boolean containsCurrentItem() {
        OrderItem result = null;
        EntityHolder entityHolder = this.entityHolder;
        OrderEntity shelfOrder = entityHolder != null && entityHolder.searchOrders != null ? entityHolder.searchOrders.n() : null;
        if (shelfOrder != null && shelfOrder.items != null) {
            for (OrderItem item : shelfOrder.items) {
                if (Intrinsics.areEqual(item, this.getCurrentItem())) {
                    result = item;
                    break;
                }
            }
        }
        return result != null;
    }

    /**
     * A line matches when both the item id and the each/case mode (isBc) of the two lines agree, as
     * createOrderItem matches them.
     */
    public final boolean containsEquivalentItem() {
        OrderItem currentItem = this.getCurrentItem();

        OrderEntity order = this.getOrder();
        OrderItem result = null;
        if (order != null && order.items != null) {
            for (OrderItem item : order.items) {
                if (currentItem.itemId == item.itemId &&
                        currentItem.isBc == item.isBc) {
                    result = item;
                    break;
                }
            }
        }
        return result != null;
    }

    /**
     * Requires entityHolder, and its preferenceStore must be non-null.
     */
    public final boolean isFeatureEnabled(@NonNull String code) {
        EntityHolder entityHolder = this.entityHolder;
        Intrinsics.checkNotNull(entityHolder);
        PreferenceStore preferenceStore = entityHolder.preferenceStore;
        return preferenceStore.getPreference(code);
    }

    public final boolean canSetShelfTagOrder() {
        OrderEntity order = this.getOrder();
        boolean hasSettings = isFeatureEnabled("AllowShelfTagOrder");
        boolean hasItem_from_catalog = this.getCurrentItem().hasItemId();

        boolean isEligible;

        // With no order, only the feature flag and the item id decide.
        if (order != null) {
            isEligible = order.isRegular() || order.isPreBook();
        } else {
            isEligible = true;
        }

        return hasSettings && hasItem_from_catalog && isEligible;
    }

    /**
     * Needs a saved item, both retail-price flags, and at least one calculation mode. Those are
     * the modes ItemRetailPriceViewModel.selectItem searches.
     */
    public final boolean canEditRetailPrice() {
        boolean isUnsaved = this.getPricebookItem().isUnsaved();
        boolean canEditRetailPrice = false;

        if (!isUnsaved && this.isFeatureEnabled("EnableRetailPrice") && this.isFeatureEnabled("EnableRetailPriceEdit")) {
            EntityHolder entityHolder = this.entityHolder;
            boolean repositoryNotEmpty = false;
            if (entityHolder != null) {
                RetailPriceRepository priceRepository = entityHolder.retailPriceRepository;
                if (priceRepository != null) {
                    repositoryNotEmpty = !priceRepository.getCalculationModes().isEmpty();
                }
            }

            if (repositoryNotEmpty) {
                canEditRetailPrice = true;
            }
        }

        return canEditRetailPrice;
    }

    /**
     * Open means searchOrders.u() holds and the current order is smart. Without searchOrders the
     * answer is false.
     */
    public final boolean isOrderOpen() {
        EntityHolder entityHolder = this.entityHolder;
        SearchOrdersController service = entityHolder != null ? entityHolder.searchOrders : null;

        boolean isOpen = false;

        if (service != null) {
            if (service.hasActiveOrders()) {
                OrderEntity order = this.getOrder();
                if (order != null && order.isSmart()) {
                    isOpen = true;
                }
            }
        }
        return isOpen;
    }

    public OrderItemViewModel() {
        this.entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.appCache = (BluetoothPrintManager) ObjectLocator.getInstance(BluetoothPrintManager.class);
        this.itemAdapter = new DelegatingHandler(this.entityHolder);
        this.settings = (StackHolder) ObjectLocator.getInstance(StackHolder.class);
        this.itemHistory = this.settings;
        this.customerLookup = (PrintSettings) ObjectLocator.getInstance(PrintSettings.class);

        // isEditing is still false here, because fields are not yet assigned, so the state starts
        // at false. hasPendingItemState and hasPendingItem are the same object.
        Boolean isEditing = this.isEditing;
        MutableLiveData state = new MutableLiveData(isEditing);
        this.hasPendingItemState = state;
        this.hasPendingItem = state;
        this.scanMatched = state;
        this.itemUpdates = state;
        this.replacementHistory = this.settings;
    }

    /** Whether the item may also be ordered by the each (break case), as its price book entry says. */
    public final boolean isBreakCaseAvailable() {
        return getPricebookItem().isBrokenCase;
    }

    /** Whether the item comes one to a case, so that a case is a single each. */
    public final boolean isSoldAsEach() {
        return getPricebookItem().unitSize == 1;
    }

    /** The names the item pricing screen calls: canEditRetailPrice, canSetShelfTagOrder, an order present. */
    public final boolean canChangeRetailPrice() {
        return canEditRetailPrice();
    }

    public final boolean canUpdateShelfTag() {
        return canSetShelfTagOrder();
    }

    public final boolean hasOrder() {
        return getOrder() != null;
    }

    /** Whether shelf tag orders are on (AllowShelfTagOrder, as canSetShelfTagOrder reads it). */
    public final boolean isShelfTagEnabled() {
        return isFeatureEnabled("AllowShelfTagOrder");
    }

    /** Whether the open shelf tag order already holds this item. */
    public final boolean isInShelfTagOrder() {
        EntityHolder entityHolder = this.entityHolder;
        SearchOrdersController orders = entityHolder != null ? entityHolder.searchOrders : null;
        OrderEntity shelfOrder = orders != null ? orders.findShelfOrder() : null;
        if (shelfOrder == null) {
            return false;
        }
        long itemId = getPricebookItem().itemId;
        for (OrderItem orderItem : shelfOrder.items) {
            if (orderItem.itemId == itemId) {
                return true;
            }
        }
        return false;
    }

    // the item details screen's scan names.
    /**
     * Whether the order allows broken-case (each) lines, as a scanned code may switch to them
     * (PreferenceStore.getOrderSettings for the current order).
     */
    public final boolean isScanMatchStrict() {
        EntityHolder entityHolder = this.entityHolder;
        return entityHolder != null && entityHolder.preferenceStore.getOrderSettings(getOrder());
    }

    /** Whether a scan can't switch to the broken-case line: updateItems built none. */
    public final boolean isScanBlocked() {
        return !hasPendingItem();
    }

    /** Whether the case inventory is left out: the item comes one to a case, so it is the each one. */
    public final boolean isCaseInventoryHidden() {
        return isSoldAsEach();
    }

    /**
     * Whether the item pricing screen hides the order history chips (average and last order
     * quantity): on a credit or shelf tag order, where they set no quantity to order.
     */
    public final boolean isHistoryHidden() {
        return isCreditOrder() || isInShelfTagOrder();
    }

    /** isInShelfTagOrder under the name the item pricing screen's shelf tag menu reads it by. */
    public final boolean isOnShelfTag() {
        return isInShelfTagOrder();
    }

    /** The name of the return reason with that code ("" for an unknown code), as the item pricing screen shows it. */
    public final String getReturnReason(String code) {
        return this.entityHolder.returnReasons.getNameByCode(code);
    }

    /**
     * getOrderWithNewItem under the name the item pricing screen's quantity changes use: a copy of
     * the current order (or a new one) whose only item is the current item.
     */
    public final OrderEntity createItemOrder() {
        return getOrderWithNewItem();
    }

    /**
     * The shared PrintSettings (customerLookup's instance), whose flow holds the orders waiting to
     * be submitted, under the name the item details screen observes it by: the screen closes once
     * the list is not empty.
     */
    public final PrintSettings syncTimestamps = (PrintSettings) ObjectLocator.getInstance(PrintSettings.class);
}
