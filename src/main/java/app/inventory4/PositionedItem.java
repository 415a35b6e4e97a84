/*
 * Base class holding a row's position, fixed in the constructor. InvoiceItem passes its position
 * here.
 */
package app.inventory4;

public abstract class PositionedItem {
    public final int position;

    public PositionedItem(int i) {
        this.position = i;
    }
}
