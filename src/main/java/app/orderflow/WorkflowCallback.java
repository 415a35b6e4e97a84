/*
 * Kotlin no-argument function given to LowStockDialog as a button action: mode 0 proceeds the
 * owner's workflow, any other mode finishes it, and both return Unit.
 */
package app.orderflow;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


import actions.MultiItemBase;


public final class WorkflowCallback extends Lambda implements Function0 {
  public final int mode;
  public final LowStockStep owner;

  public WorkflowCallback(LowStockStep owner, int mode) {
    super(0);
    this.mode= mode;
    this.owner = owner;
  }

  @Override public final Object invoke() {
    switch (mode) {
    case 0:
      ((MultiItemBase) (owner.workflow)).proceed();
      return Unit.INSTANCE;
    default:
      ((MultiItemBase) (owner.workflow)).finish();
      return Unit.INSTANCE;
    }
  }
}
