package app.inventory4;

public final class NoFilter extends UpdateStatus {
    /**
     * Single shared instance; NoFilter adds no state of its own.
     */
    public static final NoFilter instance = new NoFilter();
}
