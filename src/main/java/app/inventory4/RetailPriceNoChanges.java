/*
 * One shared ItemBase instance with no data, compared by identity.
 */
package app.inventory4;

public final class RetailPriceNoChanges extends ItemBase {
    public static final RetailPriceNoChanges INSTANCE = new RetailPriceNoChanges();
}
