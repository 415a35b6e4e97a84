package pars;

/**
 * The par levels of the current location by item, as the price book item's par step reads them
 * (OrderAction 23, through EntityHolder.pars): app.cache.ParLevelStore.
 */
public interface ParRepository {
    /** The item's par level in units of unitSize items, 0 when it has none. */
    int getPar(int unitSize, long itemId);
}
