package app.home.menu;

/**
 * Source of a retail price value. Reordering the constants changes their ordinal() values.
 */
public enum PriceSource {
    SRP,
    CATEGORY_GP,
    ITEM_GP,
    ITEM_RP,
    NOT_DEFINED,
    DEFAULT_ITEM_GP,
    DEFAULT_ITEM_RP
}
