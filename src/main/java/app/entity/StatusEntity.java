package app.entity;

/**
 * An items row that has no location_items row for the current location, as ItemsNotInLocationQuery
 * kind 1 reads it (CursorEntityMapper type 2) and SparseStatusCache keeps it by id.
 */
public final class StatusEntity {
    public int id;
    public int unitSize;
    public String sku;
    public String upc;
    public String upc2;
    public String description;
    public int nacsCategoryId;
    public int nacsSubcategoryId;
}
