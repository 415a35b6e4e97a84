/*
 * Lookup from OrderType ordinal to case number: ordinal 0 gives 1, ordinal 2 gives 2, and every
 * other ordinal stays 0.
 */
package app.orderflow;

import model.OrderType;

// Maps OrderType ordinals to switch case labels.
public abstract class OrderTypeSwitchMap {
  public static final int[] $SwitchMap$bj$OrderType;

  static {
    int[] map= new int[OrderType.values().length];
    try {
      map[0]= 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[2]= 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$bj$OrderType= map;
  }
}
