package companions;

/**
 * InventoriesListFragment's companion object. Nothing in this version calls a member of it.
 */
public final class InventoriesListCompanion {
}
