package links;

/**
 * One row of a link table: an entity's id and the id it is linked to.
 */
public final class IdLink {
    public int id;
    public int linkedId;
}
