/*
 * Checkbox listener that copies the checked state into the selectAll flag of the owner's workflow,
 * read as a MultiItemFlagAction.
 */
package app.orderflow;

import android.widget.CompoundButton;

import app.order.OrderAction;

import actions.MultiItemFlagAction;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int mode;
  public final OrderAction owner;

  public CheckChangeListener(OrderAction owner, int mode) {
    this.mode= mode;
    this.owner = owner;
  }

  @Override public final void onCheckedChanged(CompoundButton button, boolean checked) {
    // Mode 0 and every other mode do the same thing: checking sets selectAll to true, unchecking
    // sets it to false.
    switch (mode) {
    case 0:
      ((MultiItemFlagAction) this.owner.workflow).selectAll = checked;
      break;
    default:
      ((MultiItemFlagAction) this.owner.workflow).selectAll = checked;
    }
  }

}
