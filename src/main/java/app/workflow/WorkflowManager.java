/*
 * Builds the app's step workflows and keeps at most one of them tracked at a time. Each factory
 * asks canStart() first (inventoryDialog does so through inventoryHost for screen 1). If it
 * agrees, the factory creates a workflow of the matching type, fills its fields, and appends its
 * steps in the order proceed() will run them, then registers and returns it through setCurrent();
 * otherwise it returns the shared idle workflow and registers nothing. The tracked workflow sits
 * in a weak reference, so canStart() frees the slot once that workflow has posted its end or once
 * it has been garbage-collected. Most other public methods forward under other names to a factory,
 * to canStart() or to setCurrent().
 */
package app.workflow;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;


import codes.ComeFromCodes;

import actions.CardAction;
import actions.DismissAction;
import actions.FlyerSetAction;
import actions.BaseAction;
import actions.SimpleAction;
import actions.ViewAction;

import app.form.ItemFormState;
import app.inventory.OrderActionHandler;
import app.inventory2.InventorySyncSubscriber;
import app.inventory2.StepAction;
import app.inventory2.SubmitAction;
import app.inventory4.FlyerSet;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import app.location.NavigateToDetailsStep;
import app.location.SubmitInventoryStep;
import app.order.ExcessiveQuantityCheck;
import app.order.InventorySyncAction;
import app.order.MinQuantityTask;
import app.order.OrderAdjustmentCheck;
import app.order.OrderWorkflowStep;
import app.order.PreBookedItemTask;
import app.order.WorkflowStep;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.orderflow.LowStockStep;
import cart.CartItemCheck;
import dialogs.CgoSyncAction;
import dialogs.ItemAction;
import flyer.FlyerAttachment;
import checks.FormCheck;
import cgoflow.CgoContext;
import inventoryflow.InventoryDialogHost;
import inventoryflow.InventoryEntryWorkflow;
import inventoryflow.InventoryFinishController;
import controllers.InventoryDeliveryController;
import workflows.InventoryWorkflow;
import inventoryflow.RemoveItemContext;
import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class WorkflowManager {
    // Handed out while another workflow is still alive.
    public static final IdleWorkflow idle;
    /**
     * The one tracked workflow, held weakly: once no other object references it, it can be
     * collected, get() then returns null, and canStart() treats the slot as free. It is null until
     * setCurrent() first runs, and each setCurrent() call replaces it without looking at the old
     * one.
     */
    public static WeakReference<Workflow> currentRef;

    static {
        // Built once when the class loads. State 8 keeps isRunning() false even after this
        // instance has posted its end, and it makes proceed() skip the data manager's
        // onWorkflowProceed notification.
        IdleWorkflow idleWorkflow = new IdleWorkflow();
        idleWorkflow.state = 8;
        // This one instance is shared by every refused caller, and its step's done flag and its
        // started flag stay set between them. Over the life of the process it runs this step once
        // and posts its end at most once, and later proceed() calls on it do nothing more.
        idleWorkflow.addStep(new WorkflowStep(18));
        idle = idleWorkflow;
    }

    // The names under which callers that build their own steps use idle, canStart and setCurrent.
    public static final IdleWorkflow NO_OP = idle;
    public static final IdleWorkflow NONE = idle;
    /** idle and setCurrent under the names TaskRunnable's scan workflows use. */
    public static final IdleWorkflow EMPTY = idle;

    /**
     * Like the other canStart() aliases here, this is not a pure query. It clears currentRef and
     * logs when the tracked workflow has posted its end, and it requests a garbage collection when
     * that workflow has not.
     */
    public static boolean isAvailable() {
        return canStart();
    }

    public static boolean isReady() {
        return canStart();
    }

    public static boolean isEnabled() {
        return canStart();
    }

    /**
     * This and the other setCurrent() aliases register the workflow without asking canStart().
     * Unlike the factories below, they therefore replace a tracked workflow that is still live.
     */
    public static Workflow begin(Workflow workflow) {
        return setCurrent(workflow);
    }

    public static Workflow wrap(Workflow workflow) {
        return setCurrent(workflow);
    }

    /**
     * create has four overloads here, and Java picks one by the argument types: a Workflow is
     * registered as is, an int builds an inventory dialog, a View builds a swipe workflow, and an
     * OrderEntity builds the orderEdit chain.
     */
    public static Workflow create(Workflow workflow) {
        return setCurrent(workflow);
    }

    /** inventoryItem and inventoryItemCounts under the names InventoryItemDetailsActivity uses. */
    public static Workflow startFlow(FragmentActivity activity, InventoryEntity entity, InventoryItemEntity item, int busType, boolean posting) {
        return inventoryItem(activity, entity, item, busType, posting);
    }

    /**
     * Whatever returns holds, this goes to inventoryItemCounts, the three-step chain. returns only
     * sets the workflow's locked flag there.
     */
    public static Workflow startFlowForMode(FragmentActivity activity, InventoryEntity entity, InventoryItemEntity item, int busType, boolean posting, boolean returns) {
        return inventoryItemCounts(activity, entity, item, busType, posting, returns);
    }

    /** inventoryDialog (1 a delivery check-in, 2 a physical inventory) under the names callers use. */
    public static Workflow create(FragmentActivity activity, int whichScreen) {
        return inventoryDialog(activity, whichScreen);
    }

    public static Workflow createInventory(FragmentActivity activity, int whichScreen) {
        return inventoryDialog(activity, whichScreen);
    }

    /**
     * Despite the name, each call may build a new workflow; nothing here caches a workflow per
     * screen.
     */
    public static Workflow getInstance(FragmentActivity activity, int whichScreen) {
        return inventoryDialog(activity, whichScreen);
    }

    /** swipeControl under the names the inventory item screens use. */
    public static Workflow create(FragmentActivity activity, View swipeControl) {
        // Both names go to swipeControl, which tracks a ViewAction built with a null order and a
        // single StepAction.
        return swipeControl(activity, swipeControl);
    }

    public static Workflow start(FragmentActivity activity, View swipeControl) {
        return swipeControl(activity, swipeControl);
    }

    public static boolean canAddNewItem() {
        return canStart();
    }

    public static Workflow fromBuilder(Workflow workflow) {
        return setCurrent(workflow);
    }

    public static Workflow build(Workflow workflow) {
        return setCurrent(workflow);
    }

    /** formActions (a CGO form) under the names the CGO screens use. */
    public static Workflow createForDraft(FragmentActivity activity, ItemFormState form) {
        return formActions(activity, form);
    }

    public static Workflow createFormFlow(FragmentActivity activity, ItemFormState form) {
        return formActions(activity, form);
    }

    /**
     * Despite the quantity name, this builds the same one-step swipe workflow as create(activity,
     * View) and start().
     */
    public static Workflow createQuantityFlow(FragmentActivity activity, View swipeControl) {
        return swipeControl(activity, swipeControl);
    }

    /** inventoryItemCounts under the name the physical inventory adjustment uses. */
    public static Workflow createAdjustWorkflow(FragmentActivity activity, InventoryEntity entity, InventoryItemEntity item, int busType, boolean posting, boolean returns) {
        return inventoryItemCounts(activity, entity, item, busType, posting, returns);
    }

    /** inventoryFinish and inventoryEntry under the names the delivery check-in menu uses. */
    public static Workflow createFinishFlow(FragmentActivity activity, InventoryEntity entity) {
        return inventoryFinish(activity, entity);
    }

    public static Workflow createContinueFlow(FragmentActivity activity, InventoryEntity entity) {
        return inventoryEntry(activity, entity);
    }

    /**
     * orderEdit (the checks that an order's changed item quantity goes through) under the names the
     * item pricing screen and its quantity pickers use.
     */
    public static Workflow startUpdateWorkflow(FragmentActivity activity, OrderEntity order) {
        // All four orderEdit names share one 38-step chain, so a change to that chain reaches
        // every one of these callers.
        return orderEdit(activity, order);
    }

    public static Workflow prepareWorkflow(FragmentActivity activity, OrderEntity order) {
        return orderEdit(activity, order);
    }

    public static Workflow startWorkflow(FragmentActivity activity, OrderEntity order) {
        return orderEdit(activity, order);
    }

    public static Workflow create(FragmentActivity activity, OrderEntity order) {
        return orderEdit(activity, order);
    }

    /** viewOrder under the name the price book item screen uses. */
    public static Workflow createForView(FragmentActivity activity, OrderEntity order, View view) {
        // viewOrder keeps the view next to the order in its ViewAction and ends with StepAction
        // 29, the only step that swipeControl adds.
        return viewOrder(activity, order, view);
    }

    public static Workflow setCurrent(Workflow workflow) {
        // The argument still holds the workflow strongly during this call, so get() returns that
        // same object and callers can call start() on the result. A null argument leaves
        // currentRef set but empty, and canStart() then treats the slot as free.
        WeakReference<Workflow> weakReference = new WeakReference<>(workflow);
        currentRef = weakReference;
        return weakReference.get();
    }

    public static Workflow orderActions(FragmentActivity activity, OrderEntity order) {
        // The factories below share this pattern: canStart() decides, the new workflow's steps are
        // appended in run order, and setCurrent() both registers and returns it. A refused start
        // returns idle unregistered, so callers get a Workflow to start either way, and starting
        // it only runs idle's single step.
        if (canStart()) {
            SimpleAction simpleAction = new SimpleAction(activity, order);
            simpleAction.addStep(new StepAction(simpleAction, 7));
            // proceed() runs these six steps in list order, each at most once unless refresh()
            // clears the last one run. A step whose execute() returns true halts the run until a
            // later proceed() or one of its aliases.
            simpleAction.addStep(new OrderWorkflowStep(simpleAction));
            // the new order of the chosen type is numbered, stored and made the current
            // one (as the other order workflows do after their type sheet), for the steps below.
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 12));
            // The (BaseAction), (byte) and (char) casts in these factories take part in picking
            // the constructor overload; keep them when moving steps.
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 3));
            simpleAction.addStep(new WorkflowStep(simpleAction, 7));
            // OrderActionHandler 25 also appears in orderDetails, orderEdit, both flyer set
            // chains, orderEditing, orderFlow, and twice in cardOrderWorkflow.
            simpleAction.addStep(new OrderActionHandler(simpleAction, 25));
            return setCurrent(simpleAction);
        }
        return idle;
    }

    public static Workflow formActions(FragmentActivity activity, ItemFormState form) {
        if (canStart()) {
            // The form travels inside the CgoContext, and each step below is built with the
            // context alone.
            CgoContext cgoContext = new CgoContext(activity, form);
            cgoContext.addStep(new WorkflowStep(cgoContext, 29));
            cgoContext.addStep(new WorkflowStep(cgoContext, 15));
            // The two CgoSyncAction steps are separate instances with their own done flags. The
            // sync therefore runs twice in one pass: once before the order and item steps, and
            // once again after FormCheck.
            cgoContext.addStep(new CgoSyncAction(cgoContext));
            cgoContext.addStep(new app.order.OrderAction(cgoContext));
            cgoContext.addStep(new ItemAction(cgoContext, 2));
            cgoContext.addStep(new FormCheck(cgoContext));
            cgoContext.addStep(new CgoSyncAction(cgoContext));
            cgoContext.addStep(new ItemAction(cgoContext, 1));
            return setCurrent(cgoContext);
        }
        return idle;
    }

    public static Workflow orderDetails(FragmentActivity activity, OrderEntity order) {
        if (canStart()) {
            SimpleAction simpleAction = new SimpleAction(activity, order);
            simpleAction.addStep(new app.order.OrderAction(simpleAction, (byte) 0));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 25));
            return setCurrent(simpleAction);
        }
        return idle;
    }

    public static Workflow inventoryEntry(FragmentActivity activity, InventoryEntity entity) {
        if (canStart()) {
            // The no-argument constructor leaves activity and entity unset, so both are filled in
            // here before the steps are added and the workflow is returned.
            InventoryEntryWorkflow inventoryEntryWorkflow = new InventoryEntryWorkflow();
            inventoryEntryWorkflow.activity = activity;
            inventoryEntryWorkflow.entity = entity;
            inventoryEntryWorkflow.addStep(new CartItemCheck(inventoryEntryWorkflow));
            inventoryEntryWorkflow.addStep(new OrderActionHandler(inventoryEntryWorkflow));
            return setCurrent(inventoryEntryWorkflow);
        }
        return idle;
    }

    public static Workflow flyerSetActions(FragmentActivity activity, FlyerSet flyerSet, FlyerAttachment flyer) {
        if (canStart()) {
            FlyerSetAction flyerSetAction = new FlyerSetAction(activity, flyerSet, flyer);
            // Compared with flyerSetDetails, this chain opens with OrderAction 8 instead of the
            // code-less OrderAction and has no WorkflowStep 11. Its other eight steps match in
            // kind, code and order.
            flyerSetAction.addStep(new app.order.OrderAction(flyerSetAction, 8));
            flyerSetAction.addStep(new StepAction(flyerSetAction, 6));
            flyerSetAction.addStep(new app.order.OrderAction(flyerSetAction, (byte) 0));
            flyerSetAction.addStep(new StepAction(flyerSetAction, 19));
            flyerSetAction.addStep(new app.order.OrderAction(flyerSetAction, 12));
            flyerSetAction.addStep(new OrderAdjustmentCheck(flyerSetAction, 1));
            flyerSetAction.addStep(new OrderActionHandler(flyerSetAction, 24));
            flyerSetAction.addStep(new OrderActionHandler(flyerSetAction, 25));
            flyerSetAction.addStep(new OrderActionHandler(flyerSetAction));
            return setCurrent(flyerSetAction);
        }
        return idle;
    }

    public static Workflow inventoryDialog(FragmentActivity activity, int whichScreen) {
        // Only 1 goes to inventoryHost, which makes its own canStart() check. Any other value, 0
        // or 3 as much as 2, builds the lookup host in mode 2. canStart() therefore runs exactly
        // once on either path.
        if (whichScreen == 1) {
            return inventoryHost(activity);
        }
        if (canStart()) {
            InventoryDialogHost inventoryLookupWorkflow = new InventoryDialogHost(activity, 2);
            inventoryLookupWorkflow.addStep(new OrderWorkflowStep(inventoryLookupWorkflow));
            inventoryLookupWorkflow.addStep(new LowStockStep(inventoryLookupWorkflow));
            inventoryLookupWorkflow.addStep(new NavigateToDetailsStep(inventoryLookupWorkflow));
            return setCurrent(inventoryLookupWorkflow);
        }
        return idle;
    }

    public static Workflow inventoryHost(FragmentActivity activity) {
        if (canStart()) {
            InventoryDialogHost inventoryDialogHost = new InventoryDialogHost(activity, 1);
            // The check-in host gets its own empty items list before any step can run. The lookup
            // host that inventoryDialog builds gets no items assigned here.
            inventoryDialogHost.items = new ArrayList<>();
            inventoryDialogHost.addStep(new OrderWorkflowStep(inventoryDialogHost));
            inventoryDialogHost.addStep(new ItemAction(inventoryDialogHost, 7));
            inventoryDialogHost.addStep(new InventorySyncAction(inventoryDialogHost));
            inventoryDialogHost.addStep(new NavigateToDetailsStep(inventoryDialogHost));
            return setCurrent(inventoryDialogHost);
        }
        return idle;
    }

    public static Workflow inventoryItem(FragmentActivity activity, InventoryEntity entity, InventoryItemEntity item, int busType, boolean posting) {
        if (canStart()) {
            InventoryDeliveryController inventoryItemWorkflow = new InventoryDeliveryController(activity, entity, item);
            // busType is stored as offset and posting as eachMode.
            inventoryItemWorkflow.eachMode = posting;
            inventoryItemWorkflow.offset = busType;
            // ItemAction 8 and 9 bracket the middle three steps. A maintainer editing the middle
            // should keep inventoryItemCounts in step with it.
            inventoryItemWorkflow.addStep(new ItemAction(inventoryItemWorkflow, 8));
            inventoryItemWorkflow.addStep(new ItemAction(inventoryItemWorkflow, 6));
            inventoryItemWorkflow.addStep(new app.order.OrderAction(inventoryItemWorkflow, 27));
            inventoryItemWorkflow.addStep(new app.order.OrderAction(inventoryItemWorkflow, 28));
            inventoryItemWorkflow.addStep(new ItemAction(inventoryItemWorkflow, 9));
            return setCurrent(inventoryItemWorkflow);
        }
        return idle;
    }

    public static Workflow orderEdit(FragmentActivity activity, OrderEntity order) {
        if (canStart()) {
            SimpleAction simpleAction = new SimpleAction(activity, order);
            // This is the longest chain here, at 38 steps, and several kinds and codes repeat in
            // it: OrderActionHandler 20 opens it and comes back after WorkflowStep 3. Each addStep
            // adds a separate instance, so a repeated code runs again at its own place in the
            // order.
            simpleAction.addStep(new OrderActionHandler(simpleAction, 20));
            simpleAction.addStep(new WorkflowStep(simpleAction, 1));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 11));
            simpleAction.addStep(new WorkflowStep(simpleAction, 8));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 7));
            simpleAction.addStep(new OrderWorkflowStep(simpleAction));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 6));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 23));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 12));
            simpleAction.addStep(new WorkflowStep(simpleAction, 3));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 20));
            simpleAction.addStep(new OrderAdjustmentCheck(simpleAction, 1));
            simpleAction.addStep(new StepAction(simpleAction, 18));
            simpleAction.addStep(new StepAction(simpleAction, 12));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 7));
            simpleAction.addStep(new StepAction(simpleAction, 11));
            simpleAction.addStep(new StepAction(simpleAction, 16));
            simpleAction.addStep(new StepAction(simpleAction, 17));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 0));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 9));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 8));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 13));
            simpleAction.addStep(new CartItemCheck(simpleAction));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 6));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 15));
            // refresh() re-runs the last step that proceed() marked done, then the run continues.
            // If a pass halted at ExcessiveQuantityCheck, for example, refresh() clears its flag,
            // runs it again on the changed data, then goes on to PreBookedItemTask and onward.
            simpleAction.addStep(new ExcessiveQuantityCheck(simpleAction));
            simpleAction.addStep(new PreBookedItemTask(simpleAction));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 10));
            simpleAction.addStep(new MinQuantityTask(simpleAction));
            simpleAction.addStep(new StepAction(simpleAction, 19));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 29));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 24));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 28));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 4));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 25));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 20));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 2));
            simpleAction.addStep(new WorkflowStep(simpleAction, 2));
            return setCurrent(simpleAction);
        }
        return idle;
    }

    public static Workflow swipeControl(FragmentActivity activity, View swipeControl) {
        if (canStart()) {
            // The variable's declared type is Workflow, and Java uses that type, not ViewAction,
            // to pick the StepAction constructor. viewOrder passes a ViewAction-typed variable
            // instead.
            Workflow viewAction = new ViewAction(activity, null, swipeControl);
            viewAction.addStep(new StepAction(viewAction, 29));
            return setCurrent(viewAction);
        }
        return idle;
    }

    public static Workflow inventoryFinish(FragmentActivity activity, InventoryEntity entity) {
        if (canStart()) {
            InventoryFinishController inventoryFinishController = new InventoryFinishController();
            inventoryFinishController.activity = activity;
            inventoryFinishController.entity = entity;
            inventoryFinishController.addStep(new ItemAction(inventoryFinishController, 11));
            inventoryFinishController.addStep(new OrderActionHandler(inventoryFinishController));
            inventoryFinishController.addStep(new StepAction(inventoryFinishController, 25));
            return setCurrent(inventoryFinishController);
        }
        return idle;
    }

    public static Workflow removeItem(FragmentActivity activity, InventoryEntity item) {
        if (canStart()) {
            RemoveItemContext removeItemContext = new RemoveItemContext();
            removeItemContext.activity = activity;
            // The parameter named item is an InventoryEntity and lands in the same entity field
            // that inventoryEntry and inventoryFinish fill.
            removeItemContext.entity = item;
            // After WorkflowStep 21, the chain is the same two steps as inventoryEntry's.
            removeItemContext.addStep(new WorkflowStep(removeItemContext, 21));
            removeItemContext.addStep(new CartItemCheck(removeItemContext));
            removeItemContext.addStep(new OrderActionHandler(removeItemContext));
            return setCurrent(removeItemContext);
        }
        return idle;
    }

    public static Workflow inventoryReview(FragmentActivity activity, List<? extends InventoryEntity> entities) {
        if (canStart()) {
            InventoryWorkflow inventoryWorkflow = new InventoryWorkflow();
            inventoryWorkflow.inventoriesToSubmit = new ArrayList<>();
            inventoryWorkflow.activity = activity;
            // addAll copies the references into the workflow's own list, so later adds or removes
            // on the caller's list do not change what is submitted.
            inventoryWorkflow.inventoriesToSubmit.addAll(entities);
            // Only the first entity's type sets comeFromCode and the two inventory flags for the
            // whole list. An empty list throws IndexOutOfBoundsException here, after canStart()
            // has run but before anything is registered.
            inventoryWorkflow.comeFromCode = ComeFromCodes.forType(entities.get(0).type);
            inventoryWorkflow.isInventory = ComeFromCodes.isInventory(entities.get(0).type);
            inventoryWorkflow.isPhysicalInventory = ComeFromCodes.isPhysicalInventory(entities.get(0).type);
            // State 5 is not 8, so proceed() still notifies the data manager, and isRunning()
            // turns true once the end is posted.
            inventoryWorkflow.state = 5;
            inventoryWorkflow.addStep(new WorkflowStep(inventoryWorkflow, 15));
            inventoryWorkflow.addStep(new StepAction(inventoryWorkflow, 1));
            inventoryWorkflow.addStep(new StepAction(inventoryWorkflow, 0));
            inventoryWorkflow.addStep(new StepAction(inventoryWorkflow, 2));
            inventoryWorkflow.addStep(new InventorySyncSubscriber(inventoryWorkflow));
            inventoryWorkflow.addStep(new SubmitInventoryStep(inventoryWorkflow));
            inventoryWorkflow.addStep(new SubmitAction(inventoryWorkflow));
            inventoryWorkflow.addStep(new OrderActionHandler(inventoryWorkflow, 4));
            inventoryWorkflow.addStep(new OrderActionHandler(inventoryWorkflow, 5));
            inventoryWorkflow.addStep(new StepAction(inventoryWorkflow, 3));
            inventoryWorkflow.addStep(new OrderActionHandler(inventoryWorkflow, 3));
            return setCurrent(inventoryWorkflow);
        }
        return idle;
    }

    public static Workflow orderSummary(FragmentActivity activity, OrderEntity order) {
        if (canStart()) {
            SimpleAction simpleAction = new SimpleAction(activity, order);
            // orderSummary, orderFlow and inventoryReview set state before returning (to 6, 2 and
            // 5). The other factories leave state as the workflow's constructor set it, and
            // Workflow and canStart() only compare state with 8.
            simpleAction.state = 6;
            simpleAction.addStep(new OrderWorkflowStep(simpleAction));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 12));
            return setCurrent(simpleAction);
        }
        return idle;
    }

    public static Workflow cardActions(FragmentActivity activity, OrderEntity entity) {
        if (canStart()) {
            DismissAction dismissAction = new DismissAction(activity, entity);
            // The first four steps repeat, in kind, code and order, four consecutive steps of
            // orderEdit, but without the (BaseAction) cast. The chain ends by navigating to the
            // details.
            dismissAction.addStep(new WorkflowStep(dismissAction, 8));
            dismissAction.addStep(new app.order.OrderAction(dismissAction, 7));
            dismissAction.addStep(new OrderWorkflowStep(dismissAction));
            dismissAction.addStep(new app.order.OrderAction(dismissAction, 6));
            dismissAction.addStep(new app.order.OrderAction(dismissAction, 12));
            dismissAction.addStep(new WorkflowStep(dismissAction, 10));
            dismissAction.addStep(new NavigateToDetailsStep(dismissAction));
            return setCurrent(dismissAction);
        }
        return idle;
    }

    /**
     * Same as inventoryItem without ItemAction 8 and 9, plus the locked flag (a line's removal).
     */
    public static Workflow inventoryItemCounts(FragmentActivity activity, InventoryEntity entity, InventoryItemEntity item, int busType, boolean posting, boolean returns) {
        if (canStart()) {
            InventoryDeliveryController inventoryItemWorkflow = new InventoryDeliveryController(activity, entity, item);
            inventoryItemWorkflow.eachMode = posting;
            inventoryItemWorkflow.offset = busType;
            // locked is set only on this path; inventoryItem never assigns it.
            inventoryItemWorkflow.locked = returns;
            inventoryItemWorkflow.addStep(new ItemAction(inventoryItemWorkflow, 6));
            inventoryItemWorkflow.addStep(new app.order.OrderAction(inventoryItemWorkflow, 27));
            inventoryItemWorkflow.addStep(new app.order.OrderAction(inventoryItemWorkflow, 28));
            return setCurrent(inventoryItemWorkflow);
        }
        return idle;
    }

    public static Workflow viewOrder(FragmentActivity activity, OrderEntity order, View view) {
        if (canStart()) {
            // viewOrder differs from swipeControl in that it carries a real order and runs six
            // checks before the shared closing StepAction 29.
            ViewAction viewAction = new ViewAction(activity, order, view);
            viewAction.addStep(new WorkflowStep(viewAction, 3));
            viewAction.addStep(new OrderAdjustmentCheck(viewAction, 1));
            viewAction.addStep(new StepAction(viewAction, 16));
            viewAction.addStep(new OrderActionHandler(viewAction, 15));
            viewAction.addStep(new OrderActionHandler(viewAction, 8));
            viewAction.addStep(new OrderActionHandler(viewAction, 13));
            viewAction.addStep(new StepAction(viewAction, 29));
            return setCurrent(viewAction);
        }
        return idle;
    }

    public static Workflow orderEditing(FragmentActivity activity, OrderEntity order) {
        if (canStart()) {
            SimpleAction simpleAction = new SimpleAction(activity, order);
            simpleAction.addStep(new OrderActionHandler(simpleAction, 11));
            // Unlike the later OrderAction steps, this one passes simpleAction without the cast,
            // so its constructor is picked by the SimpleAction type.
            simpleAction.addStep(new app.order.OrderAction(simpleAction, 0));
            simpleAction.addStep(new WorkflowStep(simpleAction, 13));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 28));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 25));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 20));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 2));
            return setCurrent(simpleAction);
        }
        return idle;
    }

    public static Workflow orderFlow(FragmentActivity activity, OrderEntity order) {
        if (canStart()) {
            SimpleAction simpleAction = new SimpleAction(activity, order);
            // State 2 is set before any step runs and stays unless a step changes it.
            simpleAction.state = 2;
            simpleAction.addStep(new OrderActionHandler(simpleAction, 15));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 8));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 11));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 23));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 29));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 12));
            simpleAction.addStep(new OrderActionHandler(simpleAction, 25));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 20));
            simpleAction.addStep(new app.order.OrderAction((BaseAction) simpleAction, 2));
            // The (char) cast sets this 0 apart from the int code 0 and the byte 0 used elsewhere
            // when Java picks the constructor.
            simpleAction.addStep(new app.order.OrderAction(simpleAction, (char) 0));
            simpleAction.addStep(new WorkflowStep(simpleAction, 5));
            return setCurrent(simpleAction);
        }
        return idle;
    }

    public static Workflow cardOrderWorkflow(FragmentActivity activity, OrderEntity order, boolean cardInfo) {
        if (canStart()) {
            CardAction cardAction = new CardAction(activity, order);
            // When cardInfo is true, the first order item is copied into a new OrderItem. On an
            // empty items list firstOrNull gives null, and that null is what the copy constructor
            // receives. When cardInfo is false, the field stays as CardAction's constructor left
            // it.
            if (cardInfo) {
                List<OrderItem> orderItems = order.items;
                cardAction.cardInfo = new OrderItem((OrderItem) CollectionsKt.firstOrNull(orderItems));
            }
            // OrderAction 3 and OrderActionHandler 25 each appear twice as separate instances, so
            // each runs at two points in one pass. Only the two 25 handlers carry the (BaseAction)
            // cast.
            cardAction.addStep(new OrderActionHandler(cardAction, 26));
            cardAction.addStep(new app.order.OrderAction(cardAction, 3));
            cardAction.addStep(new OrderActionHandler((BaseAction) cardAction, 25));
            cardAction.addStep(new OrderActionHandler(cardAction, 14));
            cardAction.addStep(new StepAction(cardAction, 7));
            cardAction.addStep(new app.order.OrderAction(cardAction, 3));
            cardAction.addStep(new WorkflowStep(cardAction, 7));
            cardAction.addStep(new OrderActionHandler((BaseAction) cardAction, 25));
            return setCurrent(cardAction);
        }
        return idle;
    }

    public static Workflow flyerSetDetails(FragmentActivity activity, FlyerSet flyerSet, FlyerAttachment attachment) {
        if (canStart()) {
            FlyerSetAction flyerSetAction = new FlyerSetAction(activity, flyerSet, attachment);
            flyerSetAction.addStep(new app.order.OrderAction(flyerSetAction));
            flyerSetAction.addStep(new StepAction(flyerSetAction, 6));
            flyerSetAction.addStep(new app.order.OrderAction(flyerSetAction, (byte) 0));
            flyerSetAction.addStep(new StepAction(flyerSetAction, 19));
            flyerSetAction.addStep(new WorkflowStep(flyerSetAction, 11));
            flyerSetAction.addStep(new app.order.OrderAction(flyerSetAction, 12));
            flyerSetAction.addStep(new OrderAdjustmentCheck(flyerSetAction, 1));
            flyerSetAction.addStep(new OrderActionHandler(flyerSetAction, 24));
            flyerSetAction.addStep(new OrderActionHandler(flyerSetAction, 25));
            flyerSetAction.addStep(new OrderActionHandler(flyerSetAction));
            return setCurrent(flyerSetAction);
        }
        return idle;
    }

    // A finished workflow is released at once; a live one blocks a new start until it has been collected.
    public static boolean canStart() {
        boolean z = false;
        // The referent is read up to three times. The first read makes sure a live object is there
        // before isRunning() is called on it.
        if (currentRef != null && currentRef.get() != null) {
            // isRunning() is true once finish() has posted the end and the state is not 8. A
            // workflow whose last step returned without waiting has posted its end, so its slot is
            // cleared at once and true is returned. A workflow still halted at a waiting step
            // falls through to gc().
            if (currentRef.get().isRunning()) {
                currentRef.clear();
                Log.d("WorkflowManager", "Workflow is finished");
                return true;
            }
            // This is only a request. If the collector has not reclaimed the workflow before the
            // check below, the method returns false and the factory hands out idle. Any object
            // that still references the workflow keeps it from being collected.
            Runtime.getRuntime().gc();
        }
        // The result is true only when the referent is gone, because it was never set or because
        // it has been collected. A referent that survived gc() gives false.
        if (currentRef == null || currentRef.get() == null) {
            z = true;
        }
        return z;
    }

    // orderActions (a new order: its type, tote and save) under the name the price book's
    // create-order menu uses.
    public static Workflow createOrder(FragmentActivity activity, OrderEntity order) {
        // Builds the same six-step chain as orderActions, opening with StepAction 7.
        return orderActions(activity, order);
    }

    // the physical inventory menu's names (MenuCallback 3).
    /** inventoryFinish under the name the physical inventory menu's finish uses. */
    public static Workflow finishInventory(FragmentActivity activity, InventoryEntity entity) {
        // One of three names for inventoryFinish, along with createFinishFlow and createWorkflow.
        return inventoryFinish(activity, entity);
    }

    /** inventoryEntry under the name the physical inventory menu's continue uses. */
    public static Workflow continueInventory(FragmentActivity activity, InventoryEntity entity) {
        // One of two names for inventoryEntry, along with createContinueFlow.
        return inventoryEntry(activity, entity);
    }

    // the delivery check-in list's buttons (ActionClickListener3).
    /** inventoryDialog under the name the check-in list's add button uses (1: a delivery check-in). */
    public static Workflow showCheckInMenu(FragmentActivity activity, int whichScreen) {
        // Passing 1 gives the check-in host with a fresh items list; any other value gives the
        // lookup host.
        return inventoryDialog(activity, whichScreen);
    }

    /** inventoryReview under the name the check-in list's submit button hands its open check-ins to. */
    public static Workflow showCheckInFromInvoiceMenu(FragmentActivity activity, List<? extends InventoryEntity> entities) {
        // The list is copied into the review workflow, and its first entry's type sets the mode
        // for all entries. An empty list throws before anything is registered.
        return inventoryReview(activity, entities);
    }
    /**
     * inventoryFinish under the name InventoryItemDetailsActivity's "check-in complete" dialog
     * starts it by (its OK button, ActionClickListener kind 19): StepAction 25 then hands the
     * approval back to the details screen's caller.
     */
    public static Workflow createWorkflow(FragmentActivity activity, InventoryEntity entity) {
        // Same chain as createFinishFlow and finishInventory: ItemAction 11, the code-less
        // OrderActionHandler, then StepAction 25.
        return inventoryFinish(activity, entity);
    }

    // the flyer sets order preview's names
    /**
     * The preview order of one set of a downloaded flyer: flyerSetDetails, the chain with the
     * signature step (WorkflowStep 11). Which chain goes with which flyer is a reading of the two
     * chains (a guess): the signed one for the downloaded (offline) flyer.
     */
    public static Workflow offlineSetPreview(FragmentActivity activity, FlyerSet flyerSet, FlyerAttachment flyer) {
        // Resolves to flyerSetDetails, the ten-step chain.
        return flyerSetDetails(activity, flyerSet, flyer);
    }

    /** The preview order of one set of a flyer that is not downloaded: flyerSetActions. */
    public static Workflow onlineSetPreview(FragmentActivity activity, FlyerSet flyerSet, FlyerAttachment flyer) {
        // Resolves to flyerSetActions, the nine-step chain.
        return flyerSetActions(activity, flyerSet, flyer);
    }

    // the flyer order preview's names (FlyerOrderClickListener), the same chains as
    // the sets order preview's
    /** offlineSetPreview under the name the flyer order preview calls for a downloaded flyer. */
    public static Workflow createDownloadedFlow(FragmentActivity activity, FlyerSet flyerSet, FlyerAttachment flyer) {
        // Goes through offlineSetPreview, so remapping that method changes this entry point and
        // the sets preview together.
        return offlineSetPreview(activity, flyerSet, flyer);
    }

    /** onlineSetPreview under the name the flyer order preview calls for a flyer not downloaded. */
    public static Workflow createNewFlow(FragmentActivity activity, FlyerSet flyerSet, FlyerAttachment flyer) {
        // Goes through onlineSetPreview, so remapping that method changes this entry point and the
        // sets preview together.
        return onlineSetPreview(activity, flyerSet, flyer);
    }
}
