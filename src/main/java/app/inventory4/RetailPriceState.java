/*
 * An empty abstract base; FilterType2 is the subtype shown here.
 */
package app.inventory4;

public abstract class RetailPriceState {
}
