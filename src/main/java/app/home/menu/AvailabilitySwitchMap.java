package app.home.menu;

import app.entity.StockLevel;

public abstract class AvailabilitySwitchMap {
    public static final int[] $SwitchMap$app$entity$StockLevel;

    static {
        // Case labels 1 to 3 follow the stock order of StockLevel: high, low, out of stock.
        int[] is = new int[StockLevel.values().length];
        try {
            is[StockLevel.HIGH_STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StockLevel.LOW_STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StockLevel.OUT_OF_STOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$entity$StockLevel = is;
    }
}
