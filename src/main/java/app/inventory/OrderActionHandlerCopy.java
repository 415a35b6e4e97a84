// Cases moved out of OrderActionHandler unchanged: no file creates the handler with kinds 17, 18
// or 19, and nothing calls the ItemStatusAction and OrderSyncAction constructors that fix kinds
// 21 and 22 (moved here too). This file stays pending.
package app.inventory;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import builders.DialogFactory;
import app.lambdas.DispatchLambda2;
import app.compose.support.ConfirmLambda;
import app.compose.support.SwitchLambda;
import app.compose.support.WorkflowLambda;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.view.finder.ViewModelLazy;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import model.Barcode;
import model.BarcodeType;
import model.OrderType;
import model.Prices;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import app.util.CommonUtils;
import app.inventory2.ActionClickListener;
import app.inventory2.DialogConfirmListener;
import app.inventory2.CleanupCoroutine;
import app.inventory2.ExpiredItemsCoroutine;
import app.inventory2.SubmitAction;
import app.order.DialogResultCallback;
import app.order.InventorySyncAction;
import app.order.ItemFilter;
import app.order.ItemListLoader;
import app.order.NotFlaggedPredicate;
import app.order.OrderItemSyncJob;
import app.order.ResultCodeMap;
import app.order.WorkflowStep;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import app.dialog.AddSealIdsDialog;
import app.dialog.AllowNonInvoicePolicy;
import app.dialog.NonReturnableItems;
import app.dialog.NonInvoiceItemDialog;
import app.dialog.OverrideNonReturnablePolicy;
import app.entity.LocationEntity;
import app.entity.PricebookItemEntity;
import app.entity.ReturnReasonEntity;
import app.entity.UserAccount;
import app.cache.PreferenceStore;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.inventory5.InventoryEntity;
import inventoryflow.InventoryFinishController;
import workflows.InventoryWorkflow;
import inventoryflow.InventoryEntryWorkflow;
import inventoryflow.RemoveItemContext;
import app.workflow.WorkflowDismissListener;
import app.workflow.WorkflowManager;
import actions.CardAction;
import actions.ItemStatusAction;
import actions.MultiItemAction;
import app.workflow.order.OrderSyncAction;
import app.workflow.order.OrderWorkflow;
import app.workflow.Workflow;
import app.model.Order;
import app.order3.OrderItem;
import app.model.OrderItemPredicate;
import app.invoice.Invoice;
import app.invoice.InvoiceItem;
import app.core.AppUtils;
import app.filters.PricebookCondition;
import db.ItemCondition;
import app.enums.EnumUtils;
import app.result.ResultUtils;
import app.cart.ClearCartCoroutine;
import steps.BaseAction;

/**
 * Runs one workflow step, chosen by kind, when execute is called. Kinds 17, 18 and 19 work on the
 * first line of an OrderWorkflow's order: they look it up among another order's lines or in the
 * price book and, on a match, replace it with a rebuilt line. Kinds 21 and 22 start an
 * ItemListLoader for the workflow. The two constructors fix kind 21 or 22 and take the app-wide
 * EntityHolder from ObjectLocator, whose orders and pricebook execute reads. execute returns true
 * where it finishes the workflow or starts a loader, and false after kinds 17 to 19 have handled
 * the line.
 */
public final class OrderActionHandlerCopy extends BaseAction {

    /**
     * Picks the branch of execute; the constructors set only 21 or 22.
     */
    public final int kind;
    public final EntityHolder owner;

    /**
     * Kind 21's branch casts the workflow to ItemStatusAction, so this constructor must be the one
     * used for that branch.
     */
    public OrderActionHandlerCopy(ItemStatusAction itemStatusAction) {
        super(itemStatusAction);
        this.kind = 21;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Kind 22's branch casts the workflow to OrderWorkflow.
     */
    public OrderActionHandlerCopy(OrderSyncAction orderSyncAction) {
        super(orderSyncAction);
        this.kind = 22;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }


    /**
     * A kind outside 17, 18, 19, 21 and 22 matches no case and falls through to return result,
     * which is true.
     */
    public final boolean execute() {
        OrderType shelfTag = OrderType.SHELF_TAG;
        int value = -1;
        OrderType credit = OrderType.CREDIT;
        EntityHolder owner = this.owner;
        boolean result = true;
        Workflow workflow = this.workflow;
        switch (this.kind) {
            case 17: {
                if (owner.orders.u()) {
                    OrderWorkflow orderWorkflow = (OrderWorkflow)workflow;
                    // An empty order has no line to resolve, so the workflow is finished and the
                    // step returns true.
                    if (orderWorkflow.order.items.isEmpty()) {
                        orderWorkflow.finish();
                        return true;
                    }
                    Order currentOrder = owner.orders.d();
                    OrderItem item = (OrderItem)orderWorkflow.order.items.get(0);
                    String barcode = item.barcode;
                    // The barcode's type decides which codes are compared, ignoring case: type
                    // ordinal 0 is compared with each line's SKU, any other type with its UPC and
                    // second UPC. For example, a type-0 barcode "ab12" matches a line whose SKU is
                    // "AB12".
                    BarcodeType barcodeType = Barcode.typeOf(barcode);
                    OrderItem match = null;
                    Iterator iterator = currentOrder.items.iterator();
                    while (iterator.hasNext()) {
                        OrderItem candidate = (OrderItem)iterator.next();
                        boolean matches = barcodeType.ordinal() != 0
                                ? candidate.upc.equalsIgnoreCase(barcode) || candidate.upc2.equalsIgnoreCase(barcode)
                                : candidate.sku.equalsIgnoreCase(barcode);
                        if (matches) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        OrderItem replacement = new OrderItem(match);
                        replacement.quantity = item.quantity;
                        replacement.barcode = item.barcode;
                        orderWorkflow.order.items.set(0, replacement);
                    }
                }
                // Returns false whether or not a match was found, and also when the
                // owner.orders.u() check fails.
                return false;
            }
            case 18: {
                if (owner.orders.u()) {
                    OrderWorkflow orderWorkflow = (OrderWorkflow)workflow;
                    if (orderWorkflow.order.items.isEmpty()) {
                        orderWorkflow.finish();
                        return true;
                    }
                    OrderItem item = (OrderItem)orderWorkflow.order.items.get(0);
                    OrderItem match = owner.orders.d().findItem(new com.google.android.material.bottomappbar.b(23, item));
                    if (match != null) {
                        OrderItem replacement = new OrderItem(match);
                        replacement.quantity = item.quantity;
                        // The match's isBc is kept only when the match has a new item id and is a
                        // single unit; otherwise the scanned line's own isBc is used.
                        replacement.isBc = match.hasNewItemId() && match.isSingleUnit() ? match.isBc : item.isBc;
                        replacement.barcode = item.barcode;
                        orderWorkflow.order.items.set(0, replacement);
                    }
                }
                return false;
            }
            case 19: {
                OrderWorkflow orderWorkflow = (OrderWorkflow)workflow;
                if (!orderWorkflow.order.items.isEmpty()) {
                    OrderItem item = (OrderItem)orderWorkflow.order.items.get(0);
                    // Only an unresolved line is looked up; a resolved one is left as it is and
                    // the step returns false.
                    if (item.isUnresolved()) {
                        // An empty SKU or UPC falls back to the scanned barcode, so a line that
                        // holds only a barcode is still looked up by that code.
                        ArrayList matches = owner.pricebook.findByCodes(TextUtils.isEmpty(item.sku) ? item.barcode : item.sku,
                                TextUtils.isEmpty(item.upc) ? item.barcode : item.upc, TextUtils.isEmpty(item.upc) ? item.barcode : item.upc);
                        PricebookItemEntity pricebookItem;
                        if (matches.isEmpty()) {
                            pricebookItem = null;
                        } else {
                            // Among several matches, the first one that NotFlaggedPredicate(1)
                            // accepts is used; if none passes, the first match is used.
                            pricebookItem = (PricebookItemEntity)matches.stream().filter(new NotFlaggedPredicate(1)).findFirst()
                                    .orElse((PricebookItemEntity)matches.get(0));
                        }
                        if (pricebookItem == null) {
                            String barcode = item.barcode;
                            if (!TextUtils.isEmpty(barcode)) {
                                BarcodeType barcodeType = Barcode.typeOf(barcode);
                                // With no price book match, a barcode of unknown type shows an
                                // error toast and ends the workflow. An empty barcode leaves the
                                // line unchanged.
                                if (barcodeType == BarcodeType.UNKNOWN) {
                                    Context context = orderWorkflow.activity;
                                    Toast.makeText(context,
                                            context.getResources().getString(R.string.lbl_error_incorrect_barcode), Toast.LENGTH_LONG)
                                            .show();
                                    orderWorkflow.finish();
                                    return true;
                                }
                                // The line is marked as outside the price book and keeps its
                                // barcode as its SKU when the type's ordinal is 0, else as its
                                // UPC.
                                item.isNonPricebook = true;
                                if (barcodeType.ordinal() != 0) {
                                    item.upc = barcode;
                                } else {
                                    item.sku = barcode;
                                }
                            }
                        } else {
                            OrderItem resolved = this.createOrderItem(pricebookItem, item.orderId, item.quantity, item.barcode, item.isBc);
                            orderWorkflow.order.items.set(0, resolved);
                        }
                    }
                    return false;
                }
                // An order with no lines ends the workflow and returns true.
                orderWorkflow.finish();
                return true;
            }
            case 21: {
                // Mode 0 is used for an ItemStatusAction workflow; the step returns true as soon
                // as the loader is started.
                new ItemListLoader((ItemStatusAction)workflow, owner, 0).execute(new Void[0]);
                return true;
            }
            case 22: {
                // The same loader in mode 1, for an order workflow.
                new ItemListLoader((OrderWorkflow)workflow, owner, 1).execute(new Void[0]);
                return true;
            }
        }
        return result;
    }
}
