/*
 * Lookup table sized to EnumCodes.values(5) that maps indexes 1, 2 and 3 to themselves; every
 * other index stays 0.
 */
package app.inventory4;

import enums.EnumCodes;

public abstract class ModeSwitchMap {
   public static final int[] mapping;

   static {
      int[] values = new int[EnumCodes.values(5).length];
      try {
         values[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      mapping = values;
   }
}
