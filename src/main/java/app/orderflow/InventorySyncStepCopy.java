// InventorySyncStep's handler of InventorySyncEvent, moved out unchanged: no file posts that event,
// and cgo.InventorySyncEvent exists in no package. This file stays pending.
package app.orderflow;

import cgo.InventorySyncEvent;

final class InventorySyncStepCopy {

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
