package app.adapters;

/**
 * The screen that an inventory list's adapter and rows report to. Its rows cast it to the
 * inventories list screen to open an inventory or show its menu.
 */
public interface AnimatorUpdateListener {
}
