package app.inventory4;

/**
 * Represents a state where all data has been cleared.
 */
public final class ClearedState extends UiState {

    /**
     * The shared instance of {@code ClearedState}.
     */
    public static final ClearedState INSTANCE = new ClearedState();

}
