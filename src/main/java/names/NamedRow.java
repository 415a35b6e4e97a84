package names;

/**
 * One row of a lookup table: an id and its name.
 */
public final class NamedRow {
    public int id;
    public String name;
}
