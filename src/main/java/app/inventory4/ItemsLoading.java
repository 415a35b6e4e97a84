/*
 * An ItemsState with no fields, shared through its one INSTANCE.
 */
package app.inventory4;

public final class ItemsLoading extends ItemsState {
    public static final ItemsLoading INSTANCE = new ItemsLoading();
}
