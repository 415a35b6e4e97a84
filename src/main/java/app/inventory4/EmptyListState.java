package app.inventory4;

/**
 * Represents a state where the inventory list is empty.
 */
public final class EmptyListState extends ListState {

    /**
     * The shared instance of {@code EmptyListState}.
     */
    public static final EmptyListState INSTANCE = new EmptyListState();

}
