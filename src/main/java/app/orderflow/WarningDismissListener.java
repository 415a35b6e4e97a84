package app.orderflow;

import android.content.DialogInterface;

import app.order.FlagAction;

import actions.MultiItemFlagAction;

public final class WarningDismissListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final FlagAction owner;

  public WarningDismissListener(FlagAction owner, int mode) {
    this.mode= mode;
    this.owner = owner;
  }

  /**
   * Both modes abort; the mode does not change the effect.
   */
  @Override public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
    case 0:
      ((MultiItemFlagAction) owner.workflow).abort();
      break;
    default:
      ((MultiItemFlagAction) owner.workflow).abort();
    }
  }

}
