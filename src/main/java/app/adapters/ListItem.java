package app.adapters;

/**
 * A row value of a summary list (category totals, credit totals).
 */
public abstract class ListItem {
}
