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
    DEFAULT_ITEM_RP,
    /**
     * The item's custom price and margin of the version whose sheet state job
     * (UpdatePriceContinuation) shows them as DEFAULT_ITEM_GP and DEFAULT_ITEM_RP; this version's
     * price type mapping (ItemMapper 0) gives ITEM_RP and ITEM_GP instead.
     */
    CUSTOM_PRICE,
    CUSTOM_MARGIN
}
