package app.inventory2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import steps.BaseAction;

import app.badge.NavItemRouter;

import app.workflow.Workflow;
import actions.ProductAction;

import app.compose.support.TaskRunnable;

import app.dialog.CheckableDialogFragment;

import app.entity.PricebookItemEntity;

import app.filter.AvailableQuantityFilter;
import app.filter.CategoryFilter;
import app.filter.TextSearchFilter;

import app.inventory.OrderActionHandler;

import app.inventory4.HomeViewModel;
import app.inventory4.KdcScannerViewModel;
import app.inventory4.TimedWaitTask;

import app.inventory5.InventoryEntity;

import app.itemlist.BaseItemList;
import app.itemlist.CartItemList;

import app.location.SubmitInventoryStep;

import app.message.MessageEntity;

import app.order.InventorySyncAction;
import app.order.OrderAction;

import app.order3.OrderEntity;
import app.order3.OrderItem;

import app.orderflow.StockWarningStep;

import app.sku.SkuActionHandler;

import app.ui.DeliveryCheckInListFragment;
import app.ui.InventoriesListFragment;
import app.ui.MessageDetailCompanion;
import app.ui.MessageDetailFragment;
import app.ui.OrderListFragment;

import backpress.BackPressHandler;
import backpress.DialogBackPressHandler;

import com.priverel.fragments.BluetoothDevicesListFragment;
import com.priverel.fragments.FillInSmartSetFragment;
import com.priverel.fragments.PriceBookFragment;
import com.priverel.fragments.RestockSmartSetFragment;

import common.ResultUtils;

import companions.InventoriesListCompanion;


import events.OrderRemovedEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Positive-button handler shared by many dialogs. kind picks the action, and owner and data are
 * cast to the types that action expects. A kind paired with the wrong owner or data fails with
 * ClassCastException at click time.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    // Selects which confirmed action onClick performs
    public final int kind;
    public final Object owner;
    public final Object data;

    public DialogConfirmListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Object data = this.data;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                SubmitInventoryStep step = (SubmitInventoryStep) owner;
                Intrinsics.checkNotNullParameter(step, "this$0");
                OrderEntity orderEntity = (OrderEntity) data;
                Intrinsics.checkNotNullParameter(orderEntity, "$orderToRemove");
                // Deletes the order, then submits again only if checkDuplicates finds nothing
                // more.
                step.inventoryDatabase.dao.delete(orderEntity);
                if (!step.checkDuplicates())
                    step.submit();
                break;
            }
            case 1: {
                BluetoothDevicesListFragment fragment = (BluetoothDevicesListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BluetoothDevice device = (BluetoothDevice) data;
                Intrinsics.checkNotNullParameter(device, "$device");
                fragment.getViewModel();
                // The scan is started through the static method, not through the view model
                // returned above.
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
                // Unlike kind 2, a single order is wrapped in a one-element list.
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
            case 5: {
                BackPressHandler callback = (DialogBackPressHandler) owner;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                FillInSmartSetFragment fragment = (FillInSmartSetFragment) data;
                Intrinsics.checkNotNullParameter(fragment, "this$1");
                // The back handler is disabled before onBackPressed so this same handler does not
                // intercept that back press.
                callback.setEnabled(false);
                FragmentActivity activity = fragment.requireActivity();
                activity.onBackPressed();
                break;
            }
            case 6: {
                InventoriesListCompanion companion = InventoriesListFragment.Companion;
                InventoriesListFragment fragment = (InventoriesListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InventoryEntity inventory = (InventoryEntity) data;
                Intrinsics.checkNotNullParameter(inventory, "$inventory");
                fragment.openInventoryDetails(inventory.locationId, inventory.inventoryId);
                break;
            }
            case 7: {
                MessageDetailCompanion companion = MessageDetailFragment.Companion;
                MessageDetailFragment fragment = (MessageDetailFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MessageEntity messageEntity = (MessageEntity) data;
                Intrinsics.checkNotNullParameter(messageEntity, "$messageEntity");
                HomeViewModel model = fragment.getViewModel();
                // Runs TimedWaitTask for the message id on the background dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TimedWaitTask(model, messageEntity.messageId));
                break;
            }
            case 8: {
                BackPressHandler callback = (DialogBackPressHandler) owner;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                RestockSmartSetFragment fragment = (RestockSmartSetFragment) data;
                Intrinsics.checkNotNullParameter(fragment, "this$1");
                callback.setEnabled(false);
                FragmentActivity activity = fragment.requireActivity();
                activity.onBackPressed();
                break;
            }
            case 9: {
                OrderActionHandler handler = (OrderActionHandler) owner;
                Workflow workflow = handler.workflow;
                PricebookItemEntity entity = (PricebookItemEntity) data;
                // Posts TaskRunnable kind 15 for the pricebook item through the workflow's
                // postOnce.
                workflow.postOnce(new TaskRunnable(handler, 15, entity));
                break;
            }
            case 10: {
                actions.BaseAction workflow = (actions.BaseAction) ((ItemListAction) owner).workflow;
                OrderItem item = (OrderItem) data;
                workflow.callback.items.add(item);
                // The item is added to the callback's list before refresh so that the refresh
                // includes it.
                workflow.refresh();
                break;
            }
            case 11: {
                InventorySyncAction action = (InventorySyncAction) owner;
                action.getClass();
                OrderItem item = (OrderItem) data;
                // Falls back to upc when barcode is null or empty. For example, a barcode of ""
                // gives the upc.
                String code = TextUtils.isEmpty(item.barcode) ? item.upc : item.barcode;
                ((NavItemRouter) action.syncService).routeNavItem(PriceBookFragment.navItem);
                ((CartItemList) action.settings).clearItems();
                ((CartItemList) action.settings).putItem(new TextSearchFilter(code));
                action.workflow.finish();
                break;
            }
            case 12: {
                BaseAction action = (ItemListAction) owner;
                action.getClass();
                CheckableDialogFragment fragment = (CheckableDialogFragment) data;
                fragment.dismissCallback = null;
                ((ProductAction) action.workflow).refresh();
                break;
            }
            case 13: {
                SkuActionHandler handler = (SkuActionHandler) owner;
                handler.getClass();
                OrderItem item = (OrderItem) data;
                String sku = item.sku;
                TextSearchFilter filter = new TextSearchFilter(sku);
                ((CartItemList) handler.itemList).putItem(filter);
                Workflow workflow = handler.workflow;
                workflow.finish();
                break;
            }
            case 14: {
                OrderAction action = (OrderAction) owner;
                OrderEntity entity = (OrderEntity) data;
                // Order: remove the order, dispatch the removal event, then finish the workflow.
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
                // The order is removed before navigating to the price book. The item list is
                // cleared and then rebuilt from this order.
                step.entityHolder.repository.remove(entity);
                step.navigator.routeNavItem(PriceBookFragment.navItem);
                CartItemList itemList = step.settings;
                itemList.clearItems();
                com.bumptech.glide.c_2.u(itemList, entity);
                step.workflow.finish();
                break;
            }
            default: {
                StockWarningStep step = (StockWarningStep) owner;
                Intrinsics.checkNotNullParameter(step, "this$0");
                OrderEntity entity = (OrderEntity) data;
                Intrinsics.checkNotNullParameter(entity, "$missedParOrder");
                step.entityHolder.repository.remove(entity);
                step.navigator.routeNavItem(PriceBookFragment.navItem);
                BaseItemList itemList = step.settings;
                itemList.clearItems();
                // Each filter is followed by its own reload. The category filter goes first, then
                // the available-quantity filter for this order.
                itemList.addItem(new CategoryFilter(1));
                itemList.reload();
                itemList.addItem(new AvailableQuantityFilter(entity));
                itemList.reload();
                step.workflow.finish();
                break;
            }
        }
    }
}
