/*
 * Runs one numbered step of an order, shelf-tag, flyer, par, CGO or delivery workflow, chosen by
 * actionType, which the constructor overloads fix when the step is built. Each step reads the
 * workflow object it was built over, usually cast to BaseAction with its callback order, together
 * with the session's order controller, feature flags and repositories. A step either changes
 * orders and returns false so the workflow goes straight on, or opens a dialog, sheet or coroutine
 * and returns true, leaving the listeners it hands over to continue or dismiss the workflow.
 * finish() drops the current order, closes the activity and lets the workflow proceed.
 */
package app.order;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.inventory3.OrderItemDao;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.search.SearchOrdersController;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.inventory3.OrderRepository;

import app.ui.SwitchCheckedListener;
import app.ui2.ActionLambda;
import app.stock.SaveInventoryLambda;
import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;
import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import core.Services;
import app.clock.InventoryEvent;
import org.greenrobot.eventbus.EventBus;
import app.dialog.ReturnReasonDialog;
import app.dialog.SubmitOrderDialog;
import app.dialog.CheckableDialogFragment;
import app.dialog.AddSealIdsDialog;
import app.dialog.AddToteNumberDialog;
import app.dialog.EditParSheet;
import app.orderflow.WarningDismissListener;
import app.orderflow.CheckChangeListener;
import app.inventory2.DialogConfirmListener;
import app.inventory2.ActionClickListener;
import app.menu.DateFormats;
import app.menu.Ranges;
import app.entity.PricebookItemEntity;
import app.entity.ItemTypeInfo;
import app.cache.CgoStatusViewModel;
import app.form.ItemFormState;
import pars.ParRepository;
import parchange.ParChangeListener;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import orders.db.OrderMapper;
import ui.compose.SealContentLambda;
import flyer.FlyerAttachment;
import app.settings.AppPreferences;
import model.OrderType;
import model.SubmitStatus;
import kotlin.ranges.IntRange;
import listeners.DialogClickListener;
import actions.BaseAction;
import actions.SimpleAction;
import actions.ItemStatusAction;
import actions.FlyerSetAction;
import actions.RebateAction;
import actions.MultiItemFlagAction;
import actions.MultiItemBase;
import actions.InitAction;
import controllers.InventoryDeliveryController;
import app.inventory5.InventoryItemEntity;
import cgoflow.CgoContext;
import ordertype.SelectOrderTypeListener;
import removal.RemoveOrderListener;
import choices.ChoiceListener;
import inventorysubmit.SubmitLambda;
import inventorysubmit.ReviewLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance carries exactly one step, and execute() casts the inherited workflow field to the
 * type that step expects, so a step built over the wrong workflow type fails with a
 * ClassCastException when it runs.
 */
public class OrderAction extends steps.BaseAction {
    /**
     * Final, so an instance runs the same branch of execute() every time it is called.
     */
    public final int actionType;
    /**
     * Looked up from ObjectLocator in every constructor; the steps use its orders controller,
     * flags, pars, flyers and cgoStatuses members.
     */
    public EntityHolder session;

    // Runs the step selected by actionType; returns true when the workflow has to wait for the user.
    @Override
    public final boolean execute() {
        OrderType shelfTag = OrderType.SHELF_TAG;
        OrderType credit = OrderType.CREDIT;
        OrderType regular = OrderType.REGULAR;
        // Stays null unless step 12 has to look past order number 99999 and finds a number inside
        // the default range.
        Integer nextOrderNo = null;
        // Left null in steps 1 and 3 when the workflow or its order is missing, which then clears
        // the field being copied.
        String value = null;
        Workflow workflow = this.workflow;
        // Starts true; steps 6 and 26 set it to false when they show nothing, and step 14 uses it
        // only as a plain true.
        boolean handled = true;
        switch (this.actionType) {
            case 0:
                // Step 0, credit orders only: each workflow item with an empty return reason takes
                // the current order's code, while items that already carry a reason keep their
                // own.
                if (((BaseAction) workflow).callback.orderType == credit) {
                    String returnReasonCode = this.session.orders.getCurrentOrder().returnReasonCode;
                    for (OrderItem item : (List<OrderItem>) ((BaseAction) workflow).callback.items) {
                        if (TextUtils.isEmpty(item.returnReasonCode)) {
                            item.returnReasonCode = returnReasonCode;
                        }
                    }
                }
                return false;
            case 1: {
                EntityHolder holder = this.session;
                // Step 1 copies the workflow order's return reason onto the stored current order
                // and saves it; with no current order nothing is written.
                OrderEntity currentOrder = holder.orders.getCurrentOrder();
                if (currentOrder != null) {
                    BaseAction baseAction = (BaseAction) workflow;
                    if (baseAction != null) {
                        OrderEntity order = baseAction.callback;
                        if (order != null) {
                            value = order.returnReasonCode;
                        }
                    }
                    currentOrder.returnReasonCode = value;
                    holder.orders.saveOrder(currentOrder);
                }
                return false;
            }
            case 2: {
                EntityHolder holder = this.session;
                OrderEntity currentOrder = holder.orders.getCurrentOrder();
                if (currentOrder != null) {
                    int itemsCount = currentOrder.itemsCount;
                    // The item count is compared before and after the refresh, and the event is
                    // posted only when it did not change: 4 before and 4 after posts, 4 then 5
                    // does not. The order is saved in both cases.
                    currentOrder.refreshItems();
                    if (itemsCount == currentOrder.itemsCount) {
                        EventBus.getDefault().post(new InventoryEvent());
                    }
                    holder.orders.saveOrder(currentOrder);
                }
                return false;
            }
            case 3: {
                EntityHolder holder = this.session;
                // Step 3 is step 1 for the tote number: the workflow order's value, or null when
                // there is none, replaces the current order's and is saved.
                OrderEntity currentOrder = holder.orders.getCurrentOrder();
                if (currentOrder != null) {
                    BaseAction baseAction = (BaseAction) workflow;
                    if (baseAction != null) {
                        OrderEntity order = baseAction.callback;
                        if (order != null) {
                            value = order.toteNumber;
                        }
                    }
                    currentOrder.toteNumber = value;
                    holder.orders.saveOrder(currentOrder);
                }
                return false;
            }
            case 4: {
                CharSequence toteNumber = ((BaseAction) workflow).callback.toteNumber;
                // Step 4 acts only for a credit order with a non-empty tote number while the tote
                // and seal flag is on.
                if (toteNumber != null && toteNumber.length() != 0 && ((BaseAction) workflow).callback.orderType == credit) {
                    EntityHolder holder = this.session;
                    if (holder.flags.isEnabled("UseToteAndSealIDsForCreditOrders")) {
                        OrderEntity currentOrder = holder.orders.getCurrentOrder();
                        if (currentOrder != null) {
                            List items = ((BaseAction) workflow).callback.items;
                            // Only the first workflow item is touched; CollectionsKt.first throws
                            // NoSuchElementException if the item list is empty.
                            OrderItem firstItem = (OrderItem) CollectionsKt.first(items);
                            // An item the current order already holds, matched by hash, keeps its
                            // tote number; only a new line gets the workflow's.
                            if (currentOrder.findItemByHash(firstItem) == null) {
                                firstItem.toteNumber = ((BaseAction) workflow).callback.toteNumber;
                            }
                        }
                    }
                }
                return false;
            }
            case 5: {
                CharSequence toteNumber = ((BaseAction) workflow).callback.toteNumber;
                if (toteNumber != null && toteNumber.length() != 0 && ((BaseAction) workflow).callback.orderType == credit) {
                    EntityHolder holder = this.session;
                    if (holder.flags.isEnabled("UseToteAndSealIDsForCreditOrders")) {
                        OrderEntity currentOrder = holder.orders.getCurrentOrder();
                        if (currentOrder != null) {
                            Iterable items = ((BaseAction) workflow).callback.items;
                            // Step 5 applies the step 4 test to every workflow item: each item not
                            // yet in the current order gets the tote number and has both seal ids
                            // reset to null, and items already stored are left as they are.
                            for (OrderItem item : (Iterable<OrderItem>) items) {
                                if (currentOrder.findItemByHash(item) == null) {
                                    item.toteNumber = ((BaseAction) workflow).callback.toteNumber;
                                    item.sealId1 = null;
                                    item.sealId2 = null;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 6: {
                BaseAction baseAction = (BaseAction) workflow;
                // Step 6 asks for a tote number only for an unsaved order (no order id) of credit
                // type while the flag is on; otherwise it returns false and the workflow continues
                // without a dialog.
                if (!baseAction.callback.hasOrderId() && baseAction.callback.orderType == credit
                        && this.session.flags.isEnabled("UseToteAndSealIDsForCreditOrders")) {
                    ActionLambda onToteEntered = new ActionLambda(2, this);
                    SelectOrderTypeListener onTypeSelected = new SelectOrderTypeListener(this, 0);
                    SelectOrderTypeListener onDismissed = new SelectOrderTypeListener(this, 1);
                    // The entry callback and both order-type listeners are built over this step;
                    // the step returns true so the workflow waits for one of them.
                    AddToteNumberDialog dialog = new AddToteNumberDialog(Boolean.FALSE, onToteEntered, onTypeSelected, onDismissed);
                    FragmentManager fragmentManager = baseAction.activity.getSupportFragmentManager();
                    DialogFactory.showDialog(dialog, fragmentManager, "SelectOrderTypeDialogFragment");
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                BaseAction baseAction = (BaseAction) workflow;
                // Step 7 stops a shelf-tag workflow only when a different shelf order already
                // exists; if the found order equals the workflow's own, the step returns false and
                // the workflow goes on.
                if (baseAction.callback.orderType == shelfTag) {
                    OrderEntity shelfOrder = this.session.orders.findShelfOrder();
                    if (shelfOrder != null && !baseAction.callback.equals(shelfOrder)) {
                        FragmentActivity activity = baseAction.activity;
                        WorkflowDismissListener dismissListener = baseAction.dismissListener;
                        // The positive button hands the existing shelf order to the listener as
                        // kind 14; the negative button dismisses the workflow, and the dialog
                        // cannot be cancelled by back or outside taps.
                        DialogConfirmListener onViewOrder = new DialogConfirmListener(this, 14, shelfOrder);
                        MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
                        builder.setTitle(R.string.d_title_shelf_tag);
                        builder.setMessage(R.string.d_msg_tag_order_is_in_progress);
                        builder.setCancelable(false);
                        builder.setNegativeButton(R.string.d_btn_cancel, dismissListener);
                        builder.setPositiveButton(R.string.d_btn_view_order, onViewOrder);
                        builder.create().show();
                        return handled;
                    }
                }
                return false;
            }
            case 8: {
                // Steps 8 and 10 both replace the workflow's order with a freshly created regular
                // order; they differ only in the editable status they set, 3 here and 2 in step
                // 10.
                OrderEntity orderEntity = this.session.orders.createOrder();
                orderEntity.orderType = regular;
                orderEntity.orderEditableStatus = 3;
                ((BaseAction) workflow).callback = orderEntity;
                return false;
            }
            case 10: {
                OrderEntity orderEntity = this.session.orders.createOrder();
                orderEntity.orderType = regular;
                orderEntity.orderEditableStatus = 2;
                ((BaseAction) workflow).callback = orderEntity;
                return false;
            }
            case 11: {
                EntityHolder holder = this.session;
                // Step 11 reads the current order before switching, so the shelf order's
                // modification time is copied onto the order that was current until now.
                OrderEntity currentOrder = holder.orders.getCurrentOrder();
                OrderEntity shelfOrder = holder.orders.findShelfOrder();
                if (shelfOrder != null) {
                    holder.orders.setCurrentOrder(shelfOrder);
                    currentOrder.lastModifiedTime = shelfOrder.lastModifiedTime;
                }
                // Each workflow item is toggled against the shelf order: an item the shelf order
                // holds whose own quantity is above 0 drops to 0, an item the shelf order lacks
                // (or every item when there is no shelf order) is set to 1, and a held item with
                // quantity 0 or less stays as it is. Example: item A held, quantity 2, becomes 0;
                // item B not held becomes 1.
                for (OrderItem item : (List<OrderItem>) ((BaseAction) workflow).callback.items) {
                    OrderItem existing;
                    if (shelfOrder != null) {
                        existing = shelfOrder.findItemByHash(item);
                    } else {
                        existing = null;
                    }
                    if (existing != null && item.quantity > 0) {
                        item.quantity = 0;
                        continue;
                    }
                    if (existing == null) {
                        item.quantity = 1;
                    }
                }
                return false;
            }
            case 12: {
                BaseAction baseAction = (BaseAction) workflow;
                // Step 12 saves an order that has an id only while the workflow state is 6; an
                // order without an id is numbered and inserted; an order with an id in any other
                // state is left untouched.
                if (!baseAction.callback.hasOrderId() || baseAction.state == 6) {
                    boolean hasOrderId = baseAction.callback.hasOrderId();
                    EntityHolder holder = this.session;
                    if (hasOrderId) {
                        SearchOrdersController orders = holder.orders;
                        OrderEntity order = baseAction.callback;
                        orders.saveOrder(order);
                    } else {
                        OrderEntity order = baseAction.callback;
                        order.orderState = SubmitStatus.NOT_SUBMITTED;
                        order.deviceId = Services.getDeviceInfo().getDeviceId();
                        SearchOrdersController orders = holder.orders;
                        // Candidates are every active order plus the queued orders whose user
                        // login matches the stored login; an order in both lists appears twice,
                        // which does not change the maximum found below.
                        ArrayList candidates = new ArrayList<>((LinkedList) orders._activeOrders);
                        for (OrderEntity submitted : (LinkedList<OrderEntity>) orders._orderQueue) {
                            String login = ((AppPreferences) orders.host).getLogin();
                            if (submitted.userLogin.equals(login)) {
                                candidates.add(submitted);
                            }
                        }
                        int orderNo;
                        // The candidate with the highest orderNo is picked, the first one winning
                        // ties; the NoSuchElementException branch cannot run because the list was
                        // checked as non-empty. Example: numbers 5, 12 and 7 select 12.
                        if (!candidates.isEmpty()) {
                            Iterator iterator = candidates.iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            Object latest = iterator.next();
                            if (iterator.hasNext()) {
                                int maxOrderNo = ((OrderEntity) latest).orderNo;
                                do {
                                    Object next = iterator.next();
                                    int candidateNo = ((OrderEntity) next).orderNo;
                                    if (maxOrderNo < candidateNo) {
                                        latest = next;
                                        maxOrderNo = candidateNo;
                                    }
                                } while (iterator.hasNext());
                            }
                            int highestOrderNo = ((OrderEntity) latest).orderNo;
                            // Below 99999 the next number is the highest plus one, so 12 gives 13
                            // and 99998 gives 99999; from 99999 upward the search below takes
                            // over.
                            if (highestOrderNo < 99999) {
                                orderNo = highestOrderNo + 1;
                            } else {
                                // Past the limit: continue after the highest number inside the default range, else restart at 1
                                ArrayList orderNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                                for (OrderEntity candidate : (ArrayList<OrderEntity>) candidates) {
                                    orderNumbers.add(Integer.valueOf(candidate.orderNo));
                                }
                                // Keeps the numbers that fall inside Ranges.defaultRange, both
                                // ends included.
                                ArrayList inRange = new ArrayList<>();
                                for (Object number : orderNumbers) {
                                    int intValue = ((Number) number).intValue();
                                    IntRange range = Ranges.defaultRange;
                                    int first = range.getFirst();
                                    if (intValue <= range.getLast() && first <= intValue) {
                                        inRange.add(number);
                                    }
                                }
                                Integer maxInRange = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) inRange);
                                if (maxInRange != null) {
                                    nextOrderNo = maxInRange.intValue() + 1;
                                }
                                // The largest in-range number plus one is used unless some
                                // candidate already holds it; if no number is in range, or the
                                // successor is taken, numbering restarts at 1. Example: in-range
                                // maximum 41 gives 42, unless a candidate is already numbered 42.
                                if (!CollectionsKt.contains(orderNumbers, nextOrderNo) && nextOrderNo != null) {
                                    orderNo = nextOrderNo;
                                } else {
                                    orderNo = 1;
                                }
                            }
                        } else {
                            // With no active or queued orders for this login, the first order gets
                            // number 1.
                            orderNo = 1;
                        }
                        order.orderNo = orderNo;
                        // The issue date is stored as an ISO date-time string, while creation and
                        // modification times are epoch milliseconds from two separate clock reads,
                        // so they can differ slightly.
                        order.dateIssued = DateFormats.isoDateTime.format(new Date());
                        order.creationTimestamp = System.currentTimeMillis();
                        order.lastModifiedTime = System.currentTimeMillis();
                        SearchOrdersController store = holder.orders;
                        OrderRepository orderDatabase = (OrderRepository) store.orderRepository;
                        // The repository's refreshing flag is held true only around the id
                        // allocation and the insert of the new row.
                        AtomicBoolean isWriting = orderDatabase.getRefreshing();
                        isWriting.set(true);
                        // the new order takes the next free id (as the sync's orders do):
                        // toContentValues writes the id, and an unsaved order's is -1.
                        order.orderId = orderDatabase.nextOrderId();
                        orderDatabase.getDatabase().insert("orders", "_id", OrderMapper.toContentValues(order));
                        isWriting.set(false);
                        // The lists get a copy, so later edits to the workflow's order object do
                        // not reach the cached entry; addFirst keeps the newest order at index 0,
                        // which step 14 relies on when it reads index 1.
                        OrderEntity copy = new OrderEntity(order);
                        ((LinkedList) store._pendingOrders).addFirst(copy);
                        ((LinkedList) store._activeOrders).addFirst(copy);
                        // Publishes the updated lists to the controller's observers after both
                        // lists have changed.
                        store.updateLiveData();
                    }
                }
                return false;
            }
            case 13: {
                // Step 13 marks the workflow's order with origin 2 and records the flyer's uid as
                // its marketing id.
                FlyerSetAction flyerSetAction = (FlyerSetAction) workflow;
                FlyerAttachment flyer = flyerSetAction.flyer;
                OrderEntity order = flyerSetAction.callback;
                order.orderOrigin = 2;
                int attachmentId = order.marketingId = flyer.uid;
                // The flyer set's memo is copied only when the flyer has more than one item: 3
                // items copy it, 1 item does not.
                if (this.session.flyers.getFlyerItems(attachmentId).size() > 1) {
                    order.memo = flyerSetAction.flyerSet.memoText;
                }
                // A pre-book flyer turns the order into a pre-book order and takes the flyer set's
                // release date.
                if (flyer.isPreBook()) {
                    order.orderType = OrderType.PRE_BOOK;
                    order.releaseDate = flyerSetAction.flyerSet.releaseDate;
                }
                return false;
            }
            case 14: {
                EntityHolder holder = this.session;
                // Step 14 needs at least two active orders; index 1 is the order before the
                // newest, since step 12 inserts new orders at the front.
                if (((LinkedList) holder.orders._activeOrders).size() > 1) {
                    OrderEntity previousOrder = (OrderEntity) ((LinkedList) holder.orders._activeOrders).get(1);
                    long lastModifiedTime = holder.orders.getCurrentOrder().lastModifiedTime;
                    boolean matchesWorkflowOrder = lastModifiedTime == ((BaseAction) workflow).callback.lastModifiedTime;
                    boolean matchesPreviousOrder = lastModifiedTime != previousOrder.lastModifiedTime ? false : handled;
                    // The current order switches to that previous order when its modification time
                    // equals the workflow order's or the previous order's own; with times 1000 on
                    // both the current and the workflow order the switch happens.
                    if (matchesWorkflowOrder || matchesPreviousOrder) {
                        holder.orders.setCurrentOrder(previousOrder);
                    }
                }
                return false;
            }
            case 19: {
                OrderEntity currentOrder = this.session.orders.getCurrentOrder();
                BaseAction baseAction = (BaseAction) workflow;
                // Step 19 compares the workflow's item count with the current order's; a different
                // count means only some items are being removed.
                int size = baseAction.callback.items.size();
                if (size != currentOrder.items.size()) {
                    // The plural resources receive the count, so one item shows its description as
                    // the label and, say, 3 items show "3"; Remove runs the workflow's callbacks
                    // and Cancel dismisses.
                    String itemLabel = size == 1 ? ((OrderItem) baseAction.callback.items.get(0)).description : String.valueOf(size);
                    Context context = baseAction.activity;
                    DialogClickListener callbacks = baseAction.callbacks;
                    WorkflowDismissListener dismissListener = baseAction.dismissListener;
                    MaterialAlertDialogBuilder builder = DialogFactory.builder(context);
                    String title = context.getResources()
                            .getQuantityString(R.plurals.d_title_remove_items, size);
                    builder.setTitle(title);
                    builder.setMessage(context.getResources().getQuantityString(R.plurals.remove_order_item, size, itemLabel));
                    builder.setPositiveButton(context.getString(R.string.d_btn_remove), callbacks);
                    builder.setNegativeButton(context.getString(R.string.d_btn_cancel), dismissListener);
                    builder.setCancelable(false);
                    builder.create().show();
                } else if (baseAction.callback.orderEditableStatus != 1) {
                    DialogFactory.titled(R.string.d_title_remove_order, R.string.d_msg_remove_order, baseAction.activity).setPositiveButton(R.string.d_btn_remove_order, new RemoveOrderListener(this, 0)).setNegativeButton(R.string.d_btn_cancel, baseAction.dismissListener).show();
                } else {
                    FragmentActivity activity = baseAction.activity;
                    RemoveOrderListener onRemoveOrder = new RemoveOrderListener(this, 1);
                    RemoveOrderListener onRemoveItems = new RemoveOrderListener(this, 2);
                    ChoiceListener onCancel = new ChoiceListener(1, this);
                    MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
                    builder.setMessage(R.string.d_msg_remove_order);
                    builder.setPositiveButton(R.string.d_btn_remove_order, onRemoveOrder);
                    builder.setNegativeButton(R.string.d_btn_remove_items, onRemoveItems);
                    ActionClickListener onCancelClick = new ActionClickListener(6, onCancel);
                    builder.setNeutralButton(R.string.d_btn_cancel, onCancelClick);
                    builder.setOnCancelListener(onCancel);
                    builder.setTitle(R.string.d_title_remove_order);
                    builder.create().show();
                }
                // Every branch shows a dialog, so the step always waits for the chosen listener.
                return true;
            }
            case 20: {
                OrderEntity currentOrder = this.session.orders.getCurrentOrder();
                if (currentOrder != null) {
                    // Step 20 removes workflow items whose stored line in the current order has a
                    // quantity of 0 or less; items the order lacks, or holds with a positive
                    // quantity, are skipped.
                    Iterator iterator = ((BaseAction) workflow).callback.items.iterator();
                    while (iterator.hasNext()) {
                        OrderItem item = (OrderItem) iterator.next();
                        OrderItem existing = currentOrder.findItemByHash(item);
                        if (existing == null || existing.quantity > 0) {
                            continue;
                        }
                        OrderItemDao orderItemsDatabase = Services.getOrderItemsDatabase();
                        // The stored line's row is deleted (the workflow's item may be a copy
                        // without its id).
                        orderItemsDatabase.getDatabase().delete("order_items", "_id = ? ", new String[]{String.valueOf(existing.id)});
                        // Removing through the iterator keeps the loop valid while the workflow
                        // list shrinks; the order's own list then drops the entry equal to the
                        // workflow item.
                        iterator.remove();
                        currentOrder.items.remove(item);
                    }
                }
                // The step never waits: without a current order there is nothing to delete,
                // and the workflow goes on as well.
                return false;
            }
            case 23: {
                // Step 23 reads the stored par for the price-book item's id and unit size and
                // opens the par edit sheet with it; a change goes to the ParChangeListener, and a
                // dismissal runs DispatchLambda kind 25 over this step.
                ParRepository pars = this.session.pars;
                InitAction initAction = (InitAction) workflow;
                PricebookItemEntity modelHolder = initAction.modelHolder;
                long itemId = modelHolder.itemId;
                int par = pars.getPar(modelHolder.getUnitSize(), itemId);
                ParChangeListener onParChanged = new ParChangeListener(0, this);
                DispatchLambda onDismissed = new DispatchLambda(25, this);
                PricebookItemEntity pricebookItemEntity = initAction.modelHolder;
                boolean unitSizeOneFullCase = pricebookItemEntity.isUnitSizeOneFullCase();
                String description = pricebookItemEntity.description;
                int nacsCategoryId = pricebookItemEntity.nacsCategoryId;
                new EditParSheet(unitSizeOneFullCase, par, description, null, nacsCategoryId, onParChanged, (kotlin.jvm.functions.Function0) onDismissed).show(initAction.activity.getSupportFragmentManager(), "ChangeParDialogFragment");
                // The sheet is shown under the tag "ChangeParDialogFragment", and the step waits
                // for one of its callbacks.
                return true;
            }
            case 26: {
                CgoStatusViewModel cgoStatuses = this.session.cgoStatuses;
                CgoContext cgoContext = (CgoContext) workflow;
                // Step 26 looks up the stored status of the form by id; with no stored status the
                // step returns false and the workflow goes on.
                ItemFormState savedCgo = cgoStatuses.getStatusById(cgoContext.form.id);
                // A stored form that is neither open nor partial cannot be edited: the notice has
                // only OK, which dismisses the workflow, and the step returns true.
                if (savedCgo != null && !savedCgo.isOpenOrPartial()) {
                    FragmentActivity activity = cgoContext.activity;
                    WorkflowDismissListener dismissListener = cgoContext.dismissListener;
                    MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
                    builder.setTitle(R.string.d_title_cgo_archived);
                    builder.setMessage(R.string.d_msg_cgo_not_editable);
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.d_btn_ok, dismissListener);
                    builder.create().show();
                } else {
                    if (savedCgo != null) {
                        ItemFormState form = cgoContext.form;
                        // A difference in any of the four audit fields means someone else changed
                        // the form; Objects.equals counts two nulls as equal, so fields missing on
                        // both sides do not trigger the dialog.
                        if (!Objects.equals(savedCgo.modifiedBy, form.modifiedBy) || !Objects.equals(savedCgo.approvedBy, form.approvedBy) || !Objects.equals(savedCgo.modifiedDate, form.modifiedDate) || !Objects.equals(savedCgo.approvedDate, form.approvedDate)) {
                            FragmentActivity activity = cgoContext.activity;
                            DialogClickListener callbacks = cgoContext.callbacks;
                            WorkflowDismissListener dismissListener = cgoContext.dismissListener;
                            MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
                            builder.setTitle(R.string.d_title_cgo_modified);
                            builder.setMessage(R.string.d_msg_cgo_has_changed);
                            builder.setCancelable(false);
                            // Save sits on the negative button and runs the workflow callbacks,
                            // while Review on the positive button dismisses; with all four fields
                            // equal the step falls through and returns false.
                            builder.setNegativeButton(R.string.d_btn_save, callbacks);
                            builder.setPositiveButton(R.string.d_btn_review, dismissListener);
                            builder.create().show();
                            return handled;
                        }
                    }
                    handled = false;
                }
                return handled;
            }
            case 27: {
                // Steps 27 and 28 launch the submit or review coroutine in the activity's
                // lifecycle scope, which is cancelled when the activity is destroyed; they return
                // true and leave the continuation to the coroutine.
                FragmentActivity activity = ((InventoryDeliveryController) workflow).activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitLambda(this, null));
                return true;
            }
            case 28: {
                FragmentActivity activity = ((InventoryDeliveryController) workflow).activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewLambda(this, null));
                return true;
            }
            case 29: {
                // The delivery check-in's scan (TaskRunnable kind 12, after DetailAction): a scanned
                // item that the delivery did not ship (a line DetailAction added from the price
                // book) is not on the invoice. With AllowNonInvoiceItemsForInventory the user may
                // accept it (the count goes on) or cancel; without it the message only tells, and
                // its OK ends the scan uncounted. OrderActionCopy keeps another version's step.
                InventoryDeliveryController controller = (InventoryDeliveryController) workflow;
                InventoryItemEntity scanned = controller.item;
                // Any shipped eaches or cases make the item an invoice item, and the step lets the
                // workflow go on at once.
                if (scanned.eachesShipped > 0 || scanned.casesShipped > 0) {
                    return false;
                }
                Context context = controller.activity;
                MaterialAlertDialogBuilder builder;
                if (this.session.flags.isEnabled("AllowNonInvoiceItemsForInventory")) {
                    builder = DialogFactory.builder(context);
                    // A quantity of 1 selects the singular form of each message; Accept runs the
                    // controller's finishAction, and Cancel or OK runs its dismissListener.
                    builder.setMessage(context.getResources().getQuantityString(R.plurals.d_msg_non_invoice_accept, 1));
                    builder.setPositiveButton(R.string.d_btn_accept, controller.finishAction);
                    builder.setNegativeButton(R.string.d_btn_cancel, controller.dismissListener);
                } else {
                    builder = DialogFactory.okBuilder(context, controller.dismissListener);
                    builder.setMessage(context.getResources().getQuantityString(R.plurals.d_msg_non_invoice, 1));
                }
                builder.setTitle(R.string.d_title_non_invoice_item);
                builder.setCancelable(false);
                builder.create().show();
                // The warning signal is raised after the dialog is shown, in both branches.
                TivaApp.instance.secondaryDataManager.signalWarning();
                return true;
            }
            // Step numbers without a case, such as 9 or 15 to 18, reach this throw only when
            // execute() runs, because the int constructors take any number unchecked.
            default:
                // The steps no caller builds are in OrderActionCopy.
                throw new IllegalStateException("OrderAction step " + this.actionType + " is not built");
        }
    }

    public void finish() {
        // The current order is deleted before the activity closes and the workflow proceeds, so
        // later steps no longer see it as current.
        SearchOrdersController orders = this.session.orders;
        orders.deleteOrder(orders.getCurrentOrder());
        Workflow workflow = this.workflow;
        ((BaseAction) workflow).activity.finish();
        ((BaseAction) workflow).proceed();
    }

    /**
     * Among the SimpleAction overloads the extra parameter's type, not its value, picks the step:
     * byte builds 1, no extra parameter builds 5, char builds 14 and int builds 19.
     */
    public OrderAction(SimpleAction simpleAction, byte by) {
        super(simpleAction);
        this.actionType = 1;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * The number is taken as given; over a delivery controller only steps 27 and 28 cast the
     * workflow to this type without also needing a BaseAction.
     */
    public OrderAction(InventoryDeliveryController inventoryDeliveryController, int n) {
        super(inventoryDeliveryController);
        this.actionType = n;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Over a flyer set the byte overload builds step 13, which reads the flyer fields, while the
     * plain overload builds step 10.
     */
    public OrderAction(FlyerSetAction flyerSetAction, byte by) {
        super(flyerSetAction);
        this.actionType = 13;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Step 23 reads the price-book item held by the InitAction.
     */
    public OrderAction(InitAction initAction) {
        super(initAction);
        this.actionType = 23;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public OrderAction(SimpleAction simpleAction) {
        super(simpleAction);
        this.actionType = 5;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public OrderAction(SimpleAction simpleAction, char c) {
        super(simpleAction);
        this.actionType = 14;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public OrderAction(FlyerSetAction flyerSetAction) {
        super(flyerSetAction);
        this.actionType = 10;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Step 26 reads the form, activity and listeners of the CGO context.
     */
    public OrderAction(CgoContext cgoContext) {
        super(cgoContext);
        this.actionType = 26;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Any step number can be built over a BaseAction; most steps cast the workflow to BaseAction
     * and use its callback order, activity and listeners.
     */
    public OrderAction(BaseAction baseAction, int n) {
        super(baseAction);
        this.actionType = n;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public OrderAction(SimpleAction simpleAction, int n) {
        super(simpleAction);
        this.actionType = 19;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Runs step 29, the default branch (the non-invoice items prompt of a counted item), over the
     * count workflow that TaskRunnable's item actions build.
     */
    public OrderAction(InventoryDeliveryController inventoryDeliveryController) {
        // Step 29 checks the controller's counted item against its shipped quantities.
        super(inventoryDeliveryController);
        this.actionType = 29;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }
}
