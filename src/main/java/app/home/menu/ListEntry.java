package app.home.menu;

/**
 * Base of the stock rows of a home list: out of stock, replacement and substitute items.
 */
public abstract class ListEntry extends BadgeItem {
}
