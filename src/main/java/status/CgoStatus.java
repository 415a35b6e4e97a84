package status;

/**
 * A CGO status: its id and description.
 */
public final class CgoStatus {
    public int id;
    public String description;
}
