package app.inventory4;

import states.EntryState;

/**
 * StatusSwitchMap's EntryState table, moved out unchanged: no file reads it, and states.EntryState
 * is in no package of the tree. This file stays pending.
 */
final class StatusSwitchMapCopy {
   public static final int[] $SwitchMap$states$EntryState;

   static {
      // EntryState ordinals 0, 1 and 4 map to 1, 2 and 3; every other ordinal stays 0.
      int[] values = new int[EntryState.values().length];
      try {
         values[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[4] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$states$EntryState = values;
   }
}
