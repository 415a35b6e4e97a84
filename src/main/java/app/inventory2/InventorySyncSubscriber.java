/*
 * Starts an inventories sync and reports its outcome to the InventoryWorkflow. execute registers
 * on the default EventBus before posting the request, so the subscriber is already listening when
 * a result arrives. onEvent, delivered on the main thread, calls onSuccess or onFailure and then
 * unregisters, so each execute handles one result.
 */
package app.inventory2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import steps.BaseAction;

import workflows.InventoryWorkflow;

import app.sync2.SyncType;

import app.workflow.Workflow;

import cgo.CgoSyncRequestEvent;
import cgo.CgoSyncResultEvent;

import kotlin2.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InventorySyncSubscriber extends BaseAction {

    public InventorySyncSubscriber(Workflow workflow) {
        super(workflow);
    }

    @Override
    public final boolean execute() {
        EventBus.getDefault().register(this);
        ResultUtils.postEvent(new CgoSyncRequestEvent(SyncType.INVENTORIES_SYNC));
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(CgoSyncResultEvent message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message.success) {
            ((InventoryWorkflow) workflow).onSuccess();
        } else {
            ((InventoryWorkflow) workflow).onFailure();
        }

        EventBus.getDefault().unregister(this);
    }
}
