package app.inventory4;

/**
 * Marks an item list that is being rebuilt. Single shared instance; compare against INSTANCE.
 */
public final class BoundsSnapshot extends ListState {
    public static final BoundsSnapshot INSTANCE = new BoundsSnapshot();
}
