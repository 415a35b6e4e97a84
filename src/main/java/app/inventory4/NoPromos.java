/*
 * Single shared item that marks the absence of promotions.
 */
package app.inventory4;

public final class NoPromos extends BaseItem {
    public static final NoPromos INSTANCE = new NoPromos();
}
