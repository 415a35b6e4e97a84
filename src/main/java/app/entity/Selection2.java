package app.entity;

public final class Selection2 {
    public int cursor;
    /**
     * -1 marks a start or end index that is not set.
     */
    public int startIndex = -1;
    public int endIndex = -1;
    /**
     * A par_level_quantities row, as CursorRowMapper kind 2 reads it.
     */
    public int itemId;
    public int locationId;
    public int parLevelQuantity;
}
