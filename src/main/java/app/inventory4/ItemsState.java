package app.inventory4;

/**
 * Common base of the item list states: ItemsLoading and ItemGroup.
 */
public abstract class ItemsState {
}
