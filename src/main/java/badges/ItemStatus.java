package badges;

/**
 * The status badges of an item's details card; each one switches on its own badge group.
 */
public enum ItemStatus implements ItemBadge {
    ITEM_IN_ORDER,
    RECENT_ORDER,
    RESTRICTED,
    DAIRY,
    PERISHABLE,
    SHELF_TAG,
    ILLEGAL,
    DISCONTINUED,
    REPLACEMENT,
    RETURNABLE,
    NOT_RETURNABLE
}
