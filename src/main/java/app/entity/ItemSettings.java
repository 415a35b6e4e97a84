package app.entity;

/**
 * Plain mutable holder; instances compare by identity.
 */
public final class ItemSettings {
    public String description;
    public String sku;
    public int quantity;
    public int sortOrder;

    public boolean isActive;

    public boolean isSelected;
}
