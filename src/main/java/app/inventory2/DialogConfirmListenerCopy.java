// Cases moved out of DialogConfirmListener unchanged: no file creates the listener with kinds 0,
// 5, 8, 10, 12 or 13; kind 11 only the pending InventorySyncActionCopy (mode 0) creates.
// This file stays pending.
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
 * Serves as the confirm-button listener for several dialogs. kind picks the case, owner is the
 * object that opened the dialog, and data is the item the confirmation applies to. Both owner and
 * data are cast per case, so they must match the kind.
 */
public final class DialogConfirmListenerCopy {

    private final int kind;
    private final Object owner;
    private final Object data;

    /**
     * The arguments arrive in the order owner, kind, data. Swapping owner and data still compiles
     * but fails at the casts in onClick.
     */
    public DialogConfirmListenerCopy(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Neither the button index i nor the dialog is read. A kind without a case does nothing.
     */
    public final void onClick(DialogInterface dialog, int i) {
        Object data = this.data;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                SubmitInventoryStep step = (SubmitInventoryStep) owner;
                Intrinsics.checkNotNullParameter(step, "this$0");
                OrderEntity orderEntity = (OrderEntity) data;
                Intrinsics.checkNotNullParameter(orderEntity, "$orderToRemove");
                // The order row is deleted through the DAO on the calling thread. The review then
                // resumes, calling submit only when checkDuplicates returns false.
                step.inventoryDatabase.dao.delete(orderEntity);
                if (!step.checkDuplicates())
                    step.submit();
                break;
            }
            case 5: {
                BackPressHandler callback = (DialogBackPressHandler) owner;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                FillInSmartSetFragment fragment = (FillInSmartSetFragment) data;
                Intrinsics.checkNotNullParameter(fragment, "this$1");
                // The back handler is disabled before onBackPressed runs again. Left enabled, it
                // would receive this same back press instead of letting the activity handle it.
                callback.setEnabled(false);
                FragmentActivity activity = fragment.requireActivity();
                activity.onBackPressed();
                break;
            }
            case 8: {
                BackPressHandler callback = (DialogBackPressHandler) owner;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                RestockSmartSetFragment fragment = (RestockSmartSetFragment) data;
                Intrinsics.checkNotNullParameter(fragment, "this$1");
                // Follows the same sequence as kind 5, for the restock screen.
                callback.setEnabled(false);
                FragmentActivity activity = fragment.requireActivity();
                activity.onBackPressed();
                break;
            }
            case 10: {
                actions.BaseAction workflow = (actions.BaseAction) ((ItemListAction) owner).workflow;
                OrderItem item = (OrderItem) data;
                // The confirmed item is added to the callback's list before refresh runs, so the
                // refreshed view includes it.
                workflow.callback.items.add(item);
                workflow.refresh();
                break;
            }
            case 12: {
                BaseAction action = (ItemListAction) owner;
                // Calling getClass only forces a NullPointerException when owner is null.
                action.getClass();
                CheckableDialogFragment fragment = (CheckableDialogFragment) data;
                // The fragment's dismissCallback is cleared before the refresh, so the fragment no
                // longer holds it.
                fragment.dismissCallback = null;
                ((ProductAction) action.workflow).refresh();
                break;
            }
            case 11: {
                InventorySyncAction action = (InventorySyncAction) owner;
                action.getClass();
                OrderItem item = (OrderItem) data;
                // The search code falls back to upc when barcode is null or empty, since
                // TextUtils.isEmpty covers both. For example, an empty barcode with upc 012345
                // searches for 012345.
                String code = TextUtils.isEmpty(item.barcode) ? item.upc : item.barcode;
                ((NavItemRouter) action.syncService).routeNavItem(PriceBookFragment.NAV_ITEM);
                ((CartItemList) action.settings).clearItems();
                ((CartItemList) action.settings).putItem(new TextSearchFilter(code));
                // By this point the app has routed to the price book and replaced its filters with
                // a single text search on that code. Only then does the workflow end.
                action.workflow.finish();
                break;
            }
            case 13: {
                SkuActionHandler handler = (SkuActionHandler) owner;
                handler.getClass();
                OrderItem item = (OrderItem) data;
                // Unlike kind 11, existing filters are not cleared here. A text search on the sku
                // is added on top of them.
                String sku = item.sku;
                TextSearchFilter filter = new TextSearchFilter(sku);
                ((CartItemList) handler.itemList).putItem(filter);
                Workflow workflow = handler.workflow;
                // The workflow finishes only after the filter is in place.
                workflow.finish();
                break;
            }
        }
    }
}
