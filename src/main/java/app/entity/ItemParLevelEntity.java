package app.entity;

/**
 * One par_level_quantities row as ParLevelSubmitter writes it: the location, the item and its par
 * level in single items.
 */
public final class ItemParLevelEntity {
    public int loc;
    public int itemId;
    public int parLevel;
}
