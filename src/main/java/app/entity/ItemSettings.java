package app.entity;

/**
 * Plain mutable holder; instances compare by identity. As CursorRowAdapter mode 0 fills it from a
 * pre-booked item row: quantity is item_id, isSelected is_broken_case, isActive is_released,
 * sortOrder quantity_to_deliver and description delivery_date.
 */
public final class ItemSettings {
    public String description;
    public String sku;
    public int quantity;
    public int sortOrder;

    public boolean isActive;

    public boolean isSelected;
}
