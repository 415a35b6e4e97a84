/*
 * Workflow step that requests a PAR sync and then reacts to the outcome reported back through the
 * SyncStateListener callback. The constructor registers the step with the shared SyncController
 * listeners, execute posts the sync request event, and onStateChanged later either finishes the
 * PriceAction workflow or continues it. The step unregisters itself only on the paths that finish
 * the workflow.
 */
package app.send;

import app.compose.support.SupportLambda;

import app.sync2.SyncController;
import app.sync2.SyncError;
import app.sync2.SyncRequestSource;
import app.sync2.SyncStateListener;
import app.sync2.SyncSuccess;
import app.sync2.SyncType;

import actions.PriceAction;

import app.factory.ObjectLocator;

import app.coroutine.EntityHolder;

import app.workflow.Workflow;

import app.inventory.InventoryRepository;

import cgo.CgoSyncRequestEvent;

import steps.BaseAction;

public final class SyncTaskController extends BaseAction implements SyncStateListener {
    public final EntityHolder syncService = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final SyncController listenerRegistry = (SyncController) ObjectLocator.getInstance(SyncController.class);

    public SyncTaskController(PriceAction priceAction) {
        super(priceAction);
        // Registration happens at construction, so callbacks can arrive before execute runs.
        listenerRegistry.listeners.add(this);
    }

    @Override
    public final boolean execute() {
        kotlin2.ResultUtils.post(new CgoSyncRequestEvent(SyncType.PAR_SYNC));
        // Returns true right after posting, and the result arrives later through onStateChanged.
        return true;
    }

    @Override
    public final void onStateChanged(SyncRequestSource syncRequestSource) {
        boolean flag = syncRequestSource instanceof SyncError;
        SyncController syncController = this.listenerRegistry;
        Workflow workflow = this.workflow;
        // On a sync error the step stops listening and ends the workflow without retrying.
        if (flag) {
            syncController.listeners.remove(this);
            ((PriceAction) workflow).finish();
        }
        if (syncRequestSource instanceof SyncSuccess) {
            InventoryRepository inventoryRepository = this.syncService.inventoryRepository;
            PriceAction priceAction = (PriceAction) workflow;
            // After a successful sync, the cart's item must exist in the inventory; if it is
            // missing, the workflow ends.
            if (inventoryRepository.findItem(priceAction.cartModel.id) == null) {
                syncController.listeners.remove(this);
                priceAction.finish();
                return;
            }
            // Continues the workflow while the step stays registered, so it will also receive
            // later state changes.
            priceAction.execute(new SupportLambda(22, this));
        }
    }
}
