package app.home.menu;

/**
 * Base of the section markers of an item's details (ListSectionType).
 */
public abstract class BadgeItem {
}
