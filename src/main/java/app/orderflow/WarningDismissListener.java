/*
 * Dialog button listener that ends the owner's workflow, read as a MultiItemFlagAction; the cast
 * throws ClassCastException if the workflow is of another type.
 */
package app.orderflow;

import android.content.DialogInterface;

import app.order.OrderAction;

import actions.MultiItemFlagAction;

public final class WarningDismissListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final OrderAction owner;

  /**
   * mode only selects the switch branch in onClick.
   */
  public WarningDismissListener(OrderAction owner, int mode) {
    this.mode= mode;
    this.owner = owner;
  }

  /**
   * Both modes end the workflow; the mode does not change the effect.
   */
  @Override public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
    case 0:
      ((MultiItemFlagAction) owner.workflow).finish();
      break;
    default:
      ((MultiItemFlagAction) owner.workflow).finish();
    }
  }

}
