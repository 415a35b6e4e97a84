/*
 * Carries out the action confirmed in an alert dialog, chosen by the integer kind. Each case casts
 * the stored owner and data to the types it expects and checks them for null. It then calls into
 * the owning fragment, handler, order action or stock-warning step to start a Bluetooth scan, add
 * orders to a search, open details, remove a message, post a pricebook task or remove an order.
 * Owner, kind and data are fixed at construction, so matching the kind to the owner and data types
 * is a precondition of the creator.
 */
package app.inventory2;


import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.text.TextUtils;



import app.badge.NavItemRouter;

import app.workflow.Workflow;

import app.compose.support.TaskRunnable;


import app.entity.PricebookItemEntity;

import app.filter.AvailableQuantityFilter;
import app.filter.CategoryFilter;
import app.filter.TextSearchFilter;

import app.inventory.OrderActionHandler;

import app.inventory4.KdcScannerViewModel;
import app.inventory5.InventoryEntity;


import app.itemlist.BaseItemList;
import app.itemlist.CartItemList;



import app.order.InventorySyncAction;
import app.order.OrderAction;

import app.order3.OrderEntity;
import app.order3.OrderItem;

import app.orderflow.StockWarningStep;
import app.ui.DeliveryCheckInListFragment;
import app.ui.InventoriesListFragment;
import app.ui.OrderListFragment;
import companions.InventoriesListCompanion;




import com.priverel.fragments.BluetoothDevicesListFragment;
import com.priverel.fragments.PriceBookFragment;

import kotlin2.ResultUtils;



import events.OrderRemovedEvent;


import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    // Selects which confirmed action onClick performs
    public final int kind;
    /**
     * Target of the action. Its runtime class must match the cast made for the chosen kind, such
     * as an OrderListFragment for kinds 2 and 3, or onClick throws ClassCastException.
     */
    public final Object owner;
    /**
     * Argument of the action, depending on kind: a BluetoothDevice, a List of orders, an
     * OrderEntity, an InventoryEntity, a MessageEntity or a PricebookItemEntity.
     */
    public final Object data;

    public DialogConfirmListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * The dialog and the button index are never read, so every button this listener is attached to
     * runs the same action. In the cases that check, a null owner or data throws before any call
     * is made.
     */
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Object data = this.data;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                BluetoothDevicesListFragment fragment = (BluetoothDevicesListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BluetoothDevice device = (BluetoothDevice) data;
                Intrinsics.checkNotNullParameter(device, "$device");
                fragment.getViewModel();
                KdcScannerViewModel.startBluetoothScan(device);
                break;
            }
            case 2: {
                OrderListFragment fragment = (OrderListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List orders = (List) data;
                Intrinsics.checkNotNullParameter(orders, "$orderEntities");
                fragment.addItemsToSearch(orders);
                break;
            }
            case 3: {
                OrderListFragment fragment = (OrderListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderEntity orderEntity = (OrderEntity) data;
                Intrinsics.checkNotNullParameter(orderEntity, "$orderEntity");
                // Kinds 2 and 3 share addItemsToSearch. Kind 3 wraps its single order in a
                // one-element list so both take the same list path.
                fragment.addItemsToSearch(CollectionsKt.listOf(orderEntity));
                break;
            }
            case 4: {
                DeliveryCheckInListFragment fragment = (DeliveryCheckInListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InventoryEntity inventory = (InventoryEntity) data;
                Intrinsics.checkNotNullParameter(inventory, "$inventory");
                fragment.openCheckInDetails(inventory);
                break;
            }
            case 6: {
                InventoriesListCompanion companion = InventoriesListFragment.Companion;
                InventoriesListFragment fragment = (InventoriesListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InventoryEntity inventory = (InventoryEntity) data;
                Intrinsics.checkNotNullParameter(inventory, "$inventory");
                // The details screen is opened from the inventory's location id and inventory id,
                // not from the entity object.
                fragment.openInventoryDetails(inventory.locationId, inventory.inventoryId);
                break;
            }
            case 7: {
                app.ui.NotificationsFragment fragment = (app.ui.NotificationsFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.message.MessageEntity messageEntity = (app.message.MessageEntity) data;
                Intrinsics.checkNotNullParameter(messageEntity, "$messageEntity");
                // The removal is launched in the view model's coroutine scope, so its lifetime
                // follows that ViewModel rather than this dialog.
                app.inventory4.HomeViewModel model = fragment.getViewModel();
                // Runs RemoveMessageTask for the message id on the background dispatcher.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new viewmodels.RemoveMessageTask(model, messageEntity.messageId));
                break;
            }
            case 9: {
                OrderActionHandler handler = (OrderActionHandler) owner;
                Workflow workflow = handler.workflow;
                PricebookItemEntity entity = (PricebookItemEntity) data;
                // The pricebook item is not handled here. It is wrapped with the handler in a
                // TaskRunnable and handed to the workflow's postOnce.
                workflow.postOnce(new TaskRunnable(handler, 15, entity));
                break;
            }
            case 14: {
                OrderAction action = (OrderAction) owner;
                OrderEntity entity = (OrderEntity) data;
                // The order is removed from the session repository first, then OrderRemovedEvent
                // is dispatched, and the workflow is finished last. The event therefore goes out
                // only after the removal.
                action.session.repository.remove(entity);
                OrderRemovedEvent event = new OrderRemovedEvent();
                ResultUtils.dispatchEvent(event);
                Workflow workflow = action.workflow;
                workflow.finish();
                break;
            }
            case 15: {
                StockWarningStep step = (StockWarningStep) owner;
                Intrinsics.checkNotNullParameter(step, "this$0");
                OrderEntity entity = (OrderEntity) data;
                Intrinsics.checkNotNullParameter(entity, "$missedCriticalOrder");
                // Kind 15 starts like the default case: remove the missed order, route to the
                // price book nav item, clear the list, and finish the workflow at the end. The two
                // differ only in what is done to the list after clearItems.
                step.entityHolder.repository.remove(entity);
                step.navigator.routeNavItem(PriceBookFragment.NAV_ITEM);
                CartItemList itemList = step.settings;
                itemList.clearItems();
                com.bumptech.glide.c_2.u(itemList, entity);
                step.workflow.finish();
                break;
            }
            default: {
                // Every kind without its own case lands here, for example 0 or 5. Such kinds must
                // carry a StockWarningStep owner and an OrderEntity.
                StockWarningStep step = (StockWarningStep) owner;
                Intrinsics.checkNotNullParameter(step, "this$0");
                OrderEntity entity = (OrderEntity) data;
                Intrinsics.checkNotNullParameter(entity, "$missedParOrder");
                step.entityHolder.repository.remove(entity);
                step.navigator.routeNavItem(PriceBookFragment.NAV_ITEM);
                BaseItemList itemList = step.settings;
                itemList.clearItems();
                // Each filter is followed by its own reload, so the list is reloaded twice: once
                // after the category filter is put and again after the order's available-quantity
                // filter is put.
                itemList.putItem(new CategoryFilter(1));
                itemList.reload();
                itemList.putItem(new AvailableQuantityFilter(entity));
                itemList.reload();
                step.workflow.finish();
                break;
            }
        }
    }
}
