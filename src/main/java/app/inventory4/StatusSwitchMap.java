package app.inventory4;

public abstract class StatusSwitchMap {
   /**
    * The retail price sheet's save (DialogButtonListener): SRP, CATEGORY_GP and NOT_DEFINED map
    * to 1 to 3, the sources that hold no item value of their own; every other source stays 0.
    */
   public static final int[] $SwitchMap$zi$PriceSource;

   static {
      int[] sources = new int[app.home.menu.PriceSource.values().length];
      sources[app.home.menu.PriceSource.SRP.ordinal()] = 1;
      sources[app.home.menu.PriceSource.CATEGORY_GP.ordinal()] = 2;
      sources[app.home.menu.PriceSource.NOT_DEFINED.ordinal()] = 3;
      $SwitchMap$zi$PriceSource = sources;
   }
}
