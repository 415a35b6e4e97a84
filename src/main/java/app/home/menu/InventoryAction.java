/*
 * Eleven fixed InventoryAction values, each a separate instance created once when the class loads;
 * with no fields of their own, the constants differ only as objects, so callers tell them apart by
 * which constant they hold.
 */
package app.home.menu;

public final class InventoryAction extends Action {
    public static final InventoryAction ACTION_A = new InventoryAction();
    public static final InventoryAction ACTION_B = new InventoryAction();
    public static final InventoryAction ACTION_C = new InventoryAction();
    public static final InventoryAction ACTION_D = new InventoryAction();
    public static final InventoryAction ACTION_E = new InventoryAction();
    public static final InventoryAction ACTION_F = new InventoryAction();
    public static final InventoryAction ACTION_G = new InventoryAction();
    public static final InventoryAction ACTION_H = new InventoryAction();
    public static final InventoryAction ACTION_I = new InventoryAction();
    public static final InventoryAction ACTION_J = new InventoryAction();
    public static final InventoryAction ACTION_K = new InventoryAction();
}
