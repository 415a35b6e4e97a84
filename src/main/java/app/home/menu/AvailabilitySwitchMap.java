package app.home.menu;

import app.entity.StockLevel;

public abstract class AvailabilitySwitchMap {
    public static final int[] $SwitchMap$app$entity$StockLevel;

    static {
        // Case labels 1 to 3 follow the stock order of StockLevel: high, low, out of stock.
        int[] labels = new int[StockLevel.values().length];
        try {
            labels[StockLevel.HIGH_STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[StockLevel.LOW_STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            labels[StockLevel.OUT_OF_STOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$entity$StockLevel = labels;
    }
}
