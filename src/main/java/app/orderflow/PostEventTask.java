/*
 * Runnable that posts to the default EventBus. Mode 0 sends a DialogRequest for the item with its
 * broken-case flag. Other modes send a DialogRequest with false, then an InventoryEvent, in that
 * order.
 */
package app.orderflow;

import app.entity.PricebookItemEntity;

import org.greenrobot.eventbus.EventBus;

import app.dialog.state.DialogRequest;

import app.clock.InventoryEvent;

public final class PostEventTask implements Runnable {
  public final int mode;
  public final PricebookItemEntity item;

  public PostEventTask(PricebookItemEntity item, int mode) {
    this.mode= mode;
    this.item = item;
  }

  @Override public final void run() {
    switch (mode) {
    case 0:
      EventBus.getDefault().post(new DialogRequest(item.itemId,
          item.isBrokenCase));
      break;
    default:
      EventBus.getDefault().post(new DialogRequest(item.itemId,
          false));
      EventBus.getDefault().post(new InventoryEvent());
    }
  }
}
