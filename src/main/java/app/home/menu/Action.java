package app.home.menu;

/**
 * Base of the actions a home menu entry can start (InventoryAction).
 */
public abstract class Action {
}
