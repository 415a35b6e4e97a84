/*
 * Workflow step that requests a critical-items sync over EventBus, then waits for the result event
 * to decide whether the order workflow continues or ends.
 */
package app.orderflow;

import app.factory.ObjectLocator;

import app.entity.PricebookItemEntity;

import app.coroutine.EntityHolder;

import kotlin2.ResultUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.sync2.SyncType;

import actions.OrderAction;

import steps.BaseAction;

import cgo.CgoSyncRequestEvent;
import cgo.CgoSyncResultEvent;

public final class InventorySyncStep extends BaseAction {
  public final EntityHolder entityHolder=
      (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);

  public InventorySyncStep(OrderAction workflow) {
    super(workflow);
  }

  @Override public final boolean execute() {
    // Registering before posting means the result event cannot be missed; execute always returns
    // true, and the workflow moves on only from onEvent.
    EventBus.getDefault().register(this);
    ResultUtils.post(new CgoSyncRequestEvent(SyncType.CRITICAL_ITEMS_SYNC));
    return true;
  }

  @Subscribe(threadMode=ThreadMode.MAIN) public void onEvent(CgoSyncResultEvent event) {
    // Either result releases the subscription; a failed sync ends the workflow.
    EventBus.getDefault().unregister(this);
    if (event.success) {
      ((OrderAction) this.workflow).proceed();
    } else {
      ((OrderAction) this.workflow).finish();
    }
  }
}
