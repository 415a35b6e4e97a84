// InventorySyncStep's handler of InventorySyncEvent, moved out unchanged: no file posts that event,
// and cgo.InventorySyncEvent exists in no package. This file stays pending.
package app.orderflow;

import app.factory.ObjectLocator;

import app.entity.PricebookItemEntity;

import app.coroutine.EntityHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import actions.OrderAction;

import steps.BaseAction;

import cgo.InventorySyncEvent;

abstract class InventorySyncStepCopy extends BaseAction {
  public final EntityHolder entityHolder=
      (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);

  @Subscribe(threadMode=ThreadMode.MAIN) public void onEvent(InventorySyncEvent event) {
    // Unregisters first so only one inventory event is handled.
    EventBus.getDefault().unregister(this);
    PricebookItemEntity
        e= entityHolder.inventory.
        findByItemId(((OrderAction) this.workflow).orderModel.itemId);
    // The item is not in inventory, so the flow proceeds without posting a dialog request.
    if (e==null) {
      ((OrderAction) this.workflow).proceed();
      return;
    }
    ((OrderAction) this.workflow).post(new PostEventTask(e, 0));
  }
}
