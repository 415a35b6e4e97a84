package app.dialog;

import app.home.menu.GpAvailability;

/**
 * The switch table CheckedChangeListener reads for the SRP/category GP row: both GP states map
 * to 1 and 2, ONLY_SRP_AVAILABLE to 3; GP_SRP_NOT_DEFINED stays 0.
 */
public abstract class ItemTypeSwitchMap {
   public static final int[] $SwitchMap$app$entity$GpAvailability;

   static {
      int[] values = new int[GpAvailability.values().length];
      values[GpAvailability.GP_AVAILABLE_WITHOUT_SRP.ordinal()] = 1;
      values[GpAvailability.GP_AVAILABLE_WITH_SRP.ordinal()] = 2;
      values[GpAvailability.ONLY_SRP_AVAILABLE.ordinal()] = 3;
      $SwitchMap$app$entity$GpAvailability = values;
   }
}
